/*
 * Gson fills type and id from JSON; type is private, so callers read only id.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class AllowCredentials(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("id")
    val id: String? = null
)
