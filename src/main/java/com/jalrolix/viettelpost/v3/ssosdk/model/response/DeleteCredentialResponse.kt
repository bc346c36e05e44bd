/*
 * Same shape as BaseResponse: callers read only the nullable status, since errorMessage is
 * private, and an absent key leaves null.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class DeleteCredentialResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("errorMessage")
    private val errorMessage: String? = null
)
