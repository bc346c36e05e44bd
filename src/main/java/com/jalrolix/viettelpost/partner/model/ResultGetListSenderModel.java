/*
 * Gson-mapped result holding a total count and a list of SenderModel entries.
 */
package com.jalrolix.viettelpost.partner.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultGetListSenderModel implements Serializable {

    @SerializedName("total")
    int total;
    @SerializedName("data")
    List<SenderModel> data;

    public int getTotal() {
        return total;
    }

    /**
     * Never returns null: a missing "data" becomes an empty list, which is stored back into the
     * field.
     */
    public List<SenderModel> getData() {
        if (data==null){
            data = new ArrayList<>();
        }
        return data;
    }
}
