/*
 * Object nested in WaAuthenticationRequest under "Response". All four strings default to null, and
 * clientDataJson and userHandle use lowercase keys, unlike AuthenticatorData and Signature.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class WaResponse(
    @SerializedName("AuthenticatorData")
    private var AuthenticatorData: String?= null,
    @SerializedName("Signature")
    private var Signature: String?= null,
    @SerializedName("clientDataJson")
    private var clientDataJson: String?= null,
    @SerializedName("userHandle")
    private var userHandle: String?= null
)
