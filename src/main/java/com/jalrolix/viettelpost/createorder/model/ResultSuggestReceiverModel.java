/*
 * Gson wrapper for a suggested-receiver response: the list under the items key.
 */
package com.jalrolix.viettelpost.createorder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultSuggestReceiverModel implements Serializable {

    @SerializedName("items")
    ArrayList<SuggestReceiverModel> items;


    /**
     * Returns null when the response has no items key.
     */
    public ArrayList<SuggestReceiverModel> getItems(){
        return items;
    }
}
