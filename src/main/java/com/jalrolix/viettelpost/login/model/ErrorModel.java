/*
 * Holds the error flag, message and status code of a server reply, filled by Gson or parsed from
 * JSON text or an object. Both parsing constructors treat a missing "error" key as an error and a
 * missing "status" as -1. When status is 201 with one fixed message, they ask the application to
 * restart.
 */
package com.jalrolix.viettelpost.login.model;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.viettelpost.MyApplication;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorModel implements Serializable {
    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private LockData mLockData;

    public ErrorModel() {
    }

    public ErrorModel(String response) {
        JSONObject jsonObject;
        // If the text is not valid JSON, status keeps its default 0, error becomes true and
        // message becomes empty.
        try {
            jsonObject = new JSONObject(response);
            status = jsonObject.optInt("status", -1);
            error = jsonObject.optBoolean("error", true);
            message = jsonObject.optString("message", "");
            if (status == 201) {
                if ("User của bạn đã đăng nhập trên máy khác!".equals(message)) {
                    MyApplication.getInstance().restartApp();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error = true;
            message = "";
        }
    }

    /**
     * Applies the same rules as the text constructor, but the caller has already parsed the
     * object, so there is no parse failure to catch.
     */
    public ErrorModel(JSONObject jsonObject) {
        status = jsonObject.optInt("status", -1);
        error = jsonObject.optBoolean("error", true);
        message = jsonObject.optString("message", "");
        if (status == 201) {
            if ("User của bạn đã đăng nhập trên máy khác!".equals(message)) {
                MyApplication.getInstance().restartApp();
            }
        }
    }

    public boolean isError() {
        return error;
    }
}
