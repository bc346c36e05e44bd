/*
 * Gson parses the authentication options reply into this class. Callers can read challenge, rpId
 * and the allowCredentials list, while timeout, userVerification, extensions, status and
 * errorMessage are private.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * reply without allowCredentials keeps an empty list, and one without extensions keeps a fresh
 * WaExtensions.
 */
data class WaAuthenticationOptsResponse(
    @SerializedName("challenge")
    val challenge: String? = null,
    @SerializedName("timeout")
    private val timeout: Int? = null,
    @SerializedName("rpId")
    val rpId: String? = null,
    @SerializedName("allowCredentials")
    val allowCredentials: ArrayList<AllowCredentials> = arrayListOf(),
    @SerializedName("userVerification")
    private val userVerification: String? = null,
    @SerializedName("extensions")
    private val extensions: WaExtensions? = WaExtensions(),
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("errorMessage")
    private val errorMessage: String? = null
)
