/*
 * Builds one LoginService the first time this object is accessed, then reuses it. The base URL
 * comes from the backend.url system property if set, else from LoginService.ENDPOINT.
 */
package com.jalrolix.viettelpost.v3.ssosdk.api.provider

import com.jalrolix.viettelpost.v3.ssosdk.api.LoginService
import com.jalrolix.viettelpost.v3.ssosdk.util.createNetworkClient

object AppRetrofitProvider {

    val loginService: LoginService = createNetworkClient(
        false,
        System.getProperty("backend.url", LoginService.ENDPOINT)
    ).create(LoginService::class.java)
}
