/*
 * Wraps five FIDO credential calls of the login service: registration options, registration
 * verification, authentication options, authentication verification and credential deletion. Each
 * public suspend function hands its internal twin to safeApiCall with the tag "authorize". Each
 * internal function makes one Retrofit call and turns the HTTP response into a Result. The object
 * holds no state besides the shared service, so calls need no set order.
 */
package com.jalrolix.viettelpost.v3.ssosdk.api.datasource

import com.jalrolix.viettelpost.v3.ssosdk.api.provider.AppRetrofitProvider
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
import com.jalrolix.viettelpost.v3.ssosdk.util.Result
import com.jalrolix.viettelpost.v3.ssosdk.util.safeApiCall

/**
 * As a Kotlin object, the service below is fetched from AppRetrofitProvider once, on first use,
 * and shared by every function.
 */
internal object LoginDataSource {
    private val service = AppRetrofitProvider.loginService
    //fido
    suspend fun generateRegistrationOptions(request: RegistrationWaOptionsRequest): Result<WaRegistrationOpts?> {
        // The public result type is nullable while the internal one is not, so callers must handle
        // a null value that the internal function never produces itself.
        return  safeApiCall({ generateRegistrationOptionsDataSource(request) }, "authorize")
    }
    /**
     * Success needs both a 2xx status and a non-null body. Anything else becomes Result.Error
     * wrapping an IOException.
     */
    internal suspend fun generateRegistrationOptionsDataSource(request: RegistrationWaOptionsRequest,
    ): Result<WaRegistrationOpts> {
        // A suspend Retrofit call returning Response, so a non-2xx status arrives here as a value
        // rather than as an exception.
        val response = service.generateRegistrationOptions(request)
        // isSuccessful holds only for status codes 200 to 299.
        if (response.isSuccessful) {
            val result = response.body()
            // A 2xx reply with no body, such as a 204, falls through to the error below.
            if (result != null) {
                return  Result.Success(result)
            }
        }
        // The message joins a fixed prefix, the status code and the reason phrase, so a 404 "Not
        // Found" gives "authorizeDataSource 404 Not Found".
        return  Result.Error(
            java.io.IOException(
                "authorizeDataSource " + response.code() + " " + response.message()
            )
        )
    }

    /**
     * Sends the signed credential made from the registration options back to the service for
     * checking.
     */
    suspend fun verifyOptsRegistration(request: MakeCredentialWaRequest): Result<BaseResponse?> {
        return  safeApiCall({ verifyOptsRegistrationDataSource(request) }, "authorize")
    }
    /**
     * Same success and error rules as generateRegistrationOptionsDataSource, applied to the
     * verification call.
     */
    internal suspend fun verifyOptsRegistrationDataSource(request: MakeCredentialWaRequest,
                                                               ): Result<BaseResponse> {
        val response = service.verifyOptsRegistration(request)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                return  Result.Success(result)
            }
        }
        return  Result.Error(
            java.io.IOException(
                "authorizeDataSource " + response.code() + " " + response.message()
            )
        )
    }

    /**
     * Requests the options a client needs before it can sign an authentication assertion.
     */
    suspend fun generateAuthenticationOptions(request: WaAuthenticationOtpsRequest): Result<WaAuthenticationOptsResponse?> {
        return  safeApiCall({ generateAuthenticationOptionsDataSource(request) }, "authorize")
    }
    /**
     * Same status and body checks as the registration functions above.
     */
    internal suspend fun generateAuthenticationOptionsDataSource(request: WaAuthenticationOtpsRequest,
    ): Result<WaAuthenticationOptsResponse> {
        val response = service.generateAuthenticationOptions(request)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                return  Result.Success(result)
            }
        }
        return  Result.Error(
            java.io.IOException(
                "authorizeDataSource " + response.code() + " " + response.message()
            )
        )
    }

    /**
     * Submits the signed assertion. A Success carries the service's WaAuthenticationResponse.
     */
    suspend fun verifyAuthentication(request: WaAuthenticationRequest): Result<WaAuthenticationResponse?> {
        return  safeApiCall({ verifyAuthenticationDataSource(request) }, "authorize")
    }
    /**
     * Fails with the same IOException message format when the status is not 2xx or the body is
     * empty.
     */
    internal suspend fun verifyAuthenticationDataSource(request: WaAuthenticationRequest,
    ): Result<WaAuthenticationResponse> {
        val response = service.verifyAuthentication(request)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                return  Result.Success(result)
            }
        }
        return  Result.Error(
            java.io.IOException(
                "authorizeDataSource " + response.code() + " " + response.message()
            )
        )
    }

    /**
     * Runs through safeApiCall with the same "authorize" tag as every other call here.
     */
    suspend fun deleteCredentialOptions(request: DeleteCredentialRequest): Result<DeleteCredentialResponse?> {
        return  safeApiCall({ deleteCredentialOptionsDataSource(request) }, "authorize")
    }
    /**
     * Same status and body checks as the functions above, applied to credential deletion.
     */
    internal suspend fun deleteCredentialOptionsDataSource(request: DeleteCredentialRequest,
    ): Result<DeleteCredentialResponse> {
        val response = service.deleteCredentialOptions(request)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                return  Result.Success(result)
            }
        }
        return  Result.Error(
            java.io.IOException(
                "authorizeDataSource " + response.code() + " " + response.message()
            )
        )
    }
}
