/*
 * Gson request body sending a token and a credential id under the JSON keys "token" and "creId".
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCredentialRequest(
    @SerializedName("token")
    private var token: String = "",
    @SerializedName("creId")
    private var creId: String = "",
)
