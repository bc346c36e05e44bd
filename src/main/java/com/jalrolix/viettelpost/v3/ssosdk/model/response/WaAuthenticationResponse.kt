/*
 * Holds an authentication reply that Gson reads from JSON, binding each property to the key named
 * in its @SerializedName.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class WaAuthenticationResponse(
	@SerializedName("idToken")
	val idToken: String?=null,
	@SerializedName("accessToken")
	val accessToken: String?=null,
	@SerializedName("refreshToken")
	private val refreshToken: String?=null,
	@SerializedName("expiresIn")
	private val expiresIn: Int?=null,
	@SerializedName("tokenType")
	private val tokenType: String?=null,
	@SerializedName("status")
	val status: Boolean? = null,
	@SerializedName("errorMessage")
	val errorMessage: String? = null
)
