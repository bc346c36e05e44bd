/*
 * Gson body whose only JSON key is "Account", holding a nullable string.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class WaAuthenticationOtpsRequest(
    @SerializedName("Account")
    private val Account: String?,
)
