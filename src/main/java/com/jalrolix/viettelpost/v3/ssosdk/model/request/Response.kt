/*
 * Object nested in MakeCredentialWaRequest. Its ClientDataJson key is capitalized, unlike the
 * clientDataJson key in WaResponse.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("AttestationObject")
    private var AttestationObject: String = "",
    @SerializedName("ClientDataJson")
    private var ClientDataJson: String? = ""
)
