/*
 * Gson maps requireResidentKey and userVerification into private nullable fields, so code outside
 * the class cannot read them, and a missing key leaves null.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class AuthenticatorSelection(
    @SerializedName("requireResidentKey")
    private val requireResidentKey: Boolean? = null,
    @SerializedName("userVerification")
    private val userVerification: String? = null
)
