/*
 * Gson body carrying ids, type and token, plus a nested Response and Extensions.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both nested objects are non-null and default to fresh instances, so the JSON always contains
 * them. The keys are capitalized to match their property names.
 */
data class MakeCredentialWaRequest(
    @SerializedName("Id")
    private var Id: String = "",
    @SerializedName("RawId")
    private var RawId: String = "",
    @SerializedName("Type")
    private var Type: String = "",
    @SerializedName("Response")
    private var Response: Response = Response(),
    @SerializedName("Extensions")
    private var Extensions: Extensions = Extensions(),
    @SerializedName("Token")
    private var Token: String = ""
)
