/*
 * Gson body pairing id, raw id, type and account with a nested WaResponse and WaExtensions.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only the nested objects default to instances. The four strings start as null, so a default Gson
 * omits them until they are set.
 */
data class WaAuthenticationRequest(
    @SerializedName("Id")
    private var Id: String? = null,

    @SerializedName("RawId")
    private var RawId: String? = null,

    @SerializedName("Response")
    private var Response: WaResponse? = WaResponse(),

    @SerializedName("Type")
    private var Type: String?= null,

    @SerializedName("Account")
    private var Account: String? = null,

    @SerializedName("Extensions")
    private var Extensions: WaExtensions? = WaExtensions()
)
