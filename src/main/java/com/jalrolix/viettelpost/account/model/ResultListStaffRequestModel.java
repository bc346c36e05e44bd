/*
 * Gson target for a reply envelope whose data list holds InvinterModel entries beside error,
 * status and message fields; only the list is exposed.
 */
package com.jalrolix.viettelpost.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultListStaffRequestModel implements Serializable {
    @SerializedName("data")
    List<InvinterModel> data;
    @SerializedName("error")
    boolean error;
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;

    public List<InvinterModel> getData() {
        return data;
    }
}
