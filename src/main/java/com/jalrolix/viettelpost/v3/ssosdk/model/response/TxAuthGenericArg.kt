/*
 * Gson fills contentType and content into private nullable strings, which outside code sees only
 * through the generated equals, hashCode and toString.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class TxAuthGenericArg(
    @SerializedName("contentType")
    private val contentType: String? = null,
    @SerializedName("content")
    private val content: String? = null
)
