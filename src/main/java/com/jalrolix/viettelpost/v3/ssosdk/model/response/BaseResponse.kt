/*
 * Gson-parsed reply where callers read only the nullable status, since errorMessage is private,
 * and status stays null when its key is absent.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("errorMessage")
    private val errorMessage: String? = null
)
