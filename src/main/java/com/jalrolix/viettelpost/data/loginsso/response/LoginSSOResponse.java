/*
 * Response mapped by Gson from the data and error keys; error stays false when its key is absent.
 */
package com.jalrolix.viettelpost.data.loginsso.response;

import com.google.gson.annotations.SerializedName;

public class LoginSSOResponse {
    @SerializedName("data")
    private DataSSOLogin         dataSSOLogin;
    @SerializedName("error")
    private boolean              error;

    public boolean isError() {
        return error;
    }

    public DataSSOLogin getDataSSOLogin() {
        return dataSSOLogin;
    }
}
