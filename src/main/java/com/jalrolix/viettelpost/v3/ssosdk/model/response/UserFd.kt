/*
 * Three public nullable strings, name, id and displayName, each filled by Gson from the key of the
 * same name or left null.
 */
package com.jalrolix.viettelpost.v3.ssosdk.model.response

import com.google.gson.annotations.SerializedName

data class UserFd(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null
)
