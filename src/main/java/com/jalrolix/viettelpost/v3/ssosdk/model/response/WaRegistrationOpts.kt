/*
 * Models registration options read from JSON by Gson: the rp and user records, a challenge, the
 * pubKeyCredParams list and a timeout. The last five fields are private and cannot be read from
 * outside.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class WaRegistrationOpts(
	@SerializedName("rp")
	val rp: Rp? = Rp(),
	@SerializedName("user")
	val user: UserFd? = UserFd(),
	@SerializedName("challenge")
	val challenge: String? = null,
	@SerializedName("pubKeyCredParams")
	val pubKeyCredParams: ArrayList<PubKeyCredParams> = arrayListOf(),
	@SerializedName("timeout")
	val timeout: Int? = null,
	@SerializedName("attestation")
	private val attestation: String? = null,
	@SerializedName("authenticatorSelection")
	private val authenticatorSelection: AuthenticatorSelection? = AuthenticatorSelection(),
	@SerializedName("extensions")
	private val extensions: Extensions? = Extensions(),
	@SerializedName("status")
	private val status: String? = null,
	@SerializedName("errorMessage")
	private val errorMessage: String? = null
)
