/*
 * Gson body carrying username, display name, attestation type, resident-key and user-verification
 * settings, and a token.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.request

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so every argument must be passed. The accessToken property is written
 * under the key "token", and a default Gson leaves null values out.
 */
data class RegistrationWaOptionsRequest(
    @SerializedName("username")
    private val username: String?,
    @SerializedName("displayName")
    private val displayName: String?,
    @SerializedName("attType")
    private val attType: String?,
    @SerializedName("requireResidentKey")
    private val requireResidentKey: Boolean?,
    @SerializedName("userVerification")
    private val userVerification: String?,
    @SerializedName("token")
    private val accessToken: String?
)
