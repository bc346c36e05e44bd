/*
 * Flags nested in MakeCredentialWaRequest. Every field defaults to false, so each key is
 * serialized as false unless a nullable one is set to null.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

data class Extensions(
    @SerializedName("appid")
    private var appid: Boolean = false,
    @SerializedName("authnSel")
    private var authnSel: Boolean? = false,
    @SerializedName("biometricPerfBounds")
    private var biometricPerfBounds: Boolean? = false
)
