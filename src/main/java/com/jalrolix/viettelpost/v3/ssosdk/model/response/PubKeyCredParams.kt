/*
 * Parses a type string and an alg number; only alg is public, and it stays null when its key is
 * missing.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class PubKeyCredParams(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("alg")
    val alg: Int? = null
)
