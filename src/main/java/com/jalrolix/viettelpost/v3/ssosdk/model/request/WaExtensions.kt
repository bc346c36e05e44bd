/*
 * Uses the same three keys as Extensions, but every field defaults to null, so a default Gson
 * writes an empty object until flags are set.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class WaExtensions(
    @SerializedName("appid")
    private var appid: Boolean? = null,
    @SerializedName("authnSel")
    private var authnSel: Boolean? = null,
    @SerializedName("biometricPerfBounds")
    private var biometricPerfBounds: Boolean? = null
)
