/*
 * Maps an extensions JSON object through Gson. Every property is private, so outside code cannot
 * read any of them back.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class WaExtensions(

	@SerializedName("txAuthSimple")
	private val txAuthSimple: String? = null,

	@SerializedName("txAuthGenericArg")
	private val txAuthGenericArg: TxAuthGenericArg? = TxAuthGenericArg(),

	@SerializedName("uvi")
	private val uvi: Boolean? = null,

	@SerializedName("loc")
	private val loc: Boolean? = null,

	@SerializedName("uvm")
	private val uvm: Boolean? = null
)
