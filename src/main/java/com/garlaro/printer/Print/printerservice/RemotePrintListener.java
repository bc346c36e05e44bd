package com.garlaro.printer.Print.printerservice;

import com.google.gson.JsonObject;

import java.util.List;

public interface RemotePrintListener {

    void onConnected();
    void onDisconnected();

    default boolean onBeforePrint(JsonObject obj){
        return false;
    }

    /**
     * @param data  the data that could not be printed
     * @param err   the cause of the failure
     */
    void onError(List<JsonObject> data,Throwable err);
    void onPrinted(List<JsonObject> data);

}
