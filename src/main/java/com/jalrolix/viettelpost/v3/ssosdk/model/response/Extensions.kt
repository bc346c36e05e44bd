/*
 * Gson fills four nullable flags from the keys exts, uvi, loc and uvm; all are private, so outside
 * code reaches them only through the generated equals, hashCode, toString and copy.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class Extensions(
    @SerializedName("exts")
    private val exts: Boolean? = null,
    @SerializedName("uvi")
    private val uvi: Boolean? = null,
    @SerializedName("loc")
    private val loc: Boolean? = null,
    @SerializedName("uvm")
    private val uvm: Boolean? = null
)
