/*
 * Declares the Retrofit suspend calls to the biometric API. Each one POSTs its request object as
 * the body, using whatever converter the client was built with. Each call returns the raw
 * Response, so a non-2xx status does not throw; callers must check isSuccessful and allow a null
 * body. Transport failures still throw from the suspend call. The five endpoints share one base
 * URL, supplied by AppRetrofitProvider.
 */
package com.jalrolix.viettelpost.v3.ssosdk.api

import com.jalrolix.viettelpost.v3.ssosdk.model.request.DeleteCredentialRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.MakeCredentialWaRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.RegistrationWaOptionsRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaAuthenticationOtpsRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaAuthenticationRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.response.BaseResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.DeleteCredentialResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaAuthenticationOptsResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaAuthenticationResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaRegistrationOpts
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginService {
    companion object {
        /**
         * This is the value ServiceConstant.url returns for the given address. AppRetrofitProvider
         * uses it only as the fallback when the backend.url system property is unset.
         */
        val ENDPOINT = com.jalrolix.viettelpost.service.ServiceConstant.url("https://idapi.courier.example")
    }

    /**
     * The paths start with "/", so Retrofit resolves them against the host root. Any path segment
     * in the base URL is dropped.
     */
    @POST("/api/Biometric/GenerateRegistrationOptions")
    suspend fun generateRegistrationOptions(
        @Body request: RegistrationWaOptionsRequest
    ): Response<WaRegistrationOpts?>

    @POST("/api/Biometric/VerifyRegistration")
    suspend fun verifyOptsRegistration(
        @Body request: MakeCredentialWaRequest
    ): Response<BaseResponse?>

    @POST("/api/Biometric/GenerateAuthenticationOptions")
    suspend fun generateAuthenticationOptions(
        @Body request: WaAuthenticationOtpsRequest
    ): Response<WaAuthenticationOptsResponse?>

    @POST("/api/Biometric/VerifyAuthentication")
    suspend fun verifyAuthentication(
        @Body request: WaAuthenticationRequest
    ): Response<WaAuthenticationResponse?>

    @POST("/api/Biometric/DeleteCredentialOptions")
    suspend fun deleteCredentialOptions(
        @Body request: DeleteCredentialRequest
    ): Response<DeleteCredentialResponse?>
}
