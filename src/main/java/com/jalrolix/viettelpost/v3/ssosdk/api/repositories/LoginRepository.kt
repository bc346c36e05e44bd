/*
 * Forwards each of the five biometric calls to LoginDataSource and returns its Result unchanged.
 * It adds no mapping, caching or error handling of its own. Because it is an object holding the
 * data source singleton, every caller shares the same path to the network. Any change to error
 * handling or response shape belongs in the data source.
 */
package com.jalrolix.viettelpost.v3.ssosdk.api.repositories

import com.jalrolix.viettelpost.v3.ssosdk.api.datasource.LoginDataSource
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

object LoginRepository {

    /**
     * Keeping the data source in a field means that swapping it changes all five calls at once.
     */
    private val loginDataSource = LoginDataSource

    /**
     * A failed call gives a failure Result from the data source and does not throw here. The
     * success value may itself be null.
     */
    suspend fun generateRegistrationOptions(
        request: RegistrationWaOptionsRequest
    ): Result<WaRegistrationOpts?> = loginDataSource.generateRegistrationOptions(request)

    suspend fun verifyOptsRegistration(
        request: MakeCredentialWaRequest
    ): Result<BaseResponse?> = loginDataSource.verifyOptsRegistration(request)

    /**
     * As with the other methods, the nullability of the body carries through to the Result's type.
     */
    suspend fun generateAuthenticationOptions(
        request: WaAuthenticationOtpsRequest
    ): Result<WaAuthenticationOptsResponse?> =
        loginDataSource.generateAuthenticationOptions(request)

    suspend fun verifyAuthentication(
        request: WaAuthenticationRequest
    ): Result<WaAuthenticationResponse?> = loginDataSource.verifyAuthentication(request)

    /**
     * The outcome is returned only through the Result, and nothing here calls the top-level
     * deleteCredListener.
     */
    suspend fun deleteCredentialOptions(
        request: DeleteCredentialRequest
    ): Result<DeleteCredentialResponse?> = loginDataSource.deleteCredentialOptions(request)
}
