/*
 * Wraps three WebAuthn-style credential calls on the login repository: fetching registration
 * options, deleting a credential, and submitting a registration result for verification. Each
 * method builds a request from its arguments and calls the repository on Dispatchers.Default
 * inside viewModelScope. It then hands the outcome to its callback on the main thread. A Success
 * passes its data and an Error passes null, so callers treat null as failure. Each call returns
 * its Job, and clearing the ViewModel cancels pending work, in which case the callback does not
 * run.
 */
package com.jalrolix.viettelpost.v3.ssosdk.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrolix.viettelpost.v3.ssosdk.api.repositories.LoginRepository
import com.jalrolix.viettelpost.v3.ssosdk.model.request.DeleteCredentialRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.Extensions
import com.jalrolix.viettelpost.v3.ssosdk.model.request.MakeCredentialWaRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.RegistrationWaOptionsRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.Response
import com.jalrolix.viettelpost.v3.ssosdk.model.response.BaseResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.DeleteCredentialResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaRegistrationOpts
import com.jalrolix.viettelpost.v3.ssosdk.util.Result
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AttestationConveyancePreference
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorAttestationResponse
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredential
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredentialType
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.UserVerificationRequirement
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.ByteArrayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaViewModel() : ViewModel() {
    /**
     * Refers to the LoginRepository object itself, so every WaViewModel instance shares the same
     * repository.
     */
    private val loginRepository = LoginRepository

    fun getOpts(accessToken: String?, userName: String?, session: String?, onResult: (WaRegistrationOpts?) -> Unit) = viewModelScope.launch(Dispatchers.Default) {
            // The user name fills both of the first two request fields, while attestation is None
            // and user verification is Preferred, both sent as their toString forms.
            val regWaRequest =
                RegistrationWaOptionsRequest(userName, userName, AttestationConveyancePreference.None.toString(), false, UserVerificationRequirement.Preferred.toString(), accessToken)
            val result = loginRepository.generateRegistrationOptions(regWaRequest)
            if (result is Result.Success) {
                // Switches to the main thread so the callback can update UI state directly.
                withContext(Dispatchers.Main) {
                    onResult(result.data)
                }
            } else if (result is Result.Error) {
                withContext(Dispatchers.Main) {
                    onResult(null)
                }
            }
        }

    fun deleteCredentialOptions(accessToken: String, credId: String, onResult: (DeleteCredentialResponse?) -> Unit) = viewModelScope.launch(Dispatchers.Default) {
        // The access token travels inside the request body instead of as a separate argument to
        // the repository.
        val deleteCredRequest = DeleteCredentialRequest(accessToken, credId)
        val result = loginRepository.deleteCredentialOptions(deleteCredRequest)
        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                onResult(result.data)
            }
        } else if (result is Result.Error) {
            withContext(Dispatchers.Main) {
                onResult(null)
            }
        }
    }

    fun verifyOpts(accessToken: String, cred: PublicKeyCredential<AuthenticatorAttestationResponse>, onResult: (BaseResponse?) -> Unit) = viewModelScope.launch(Dispatchers.Default) {
        // Both id fields receive the same hex encoding of rawId.
        val rawId = ByteArrayUtil.toHex(cred.rawId)
        val publicRawId = ByteArrayUtil.toHex(cred.rawId)
        val registId = PublicKeyCredentialType.PublicKey.toString()

        val attestationObj = ByteArrayUtil.encodeBase64URL(cred.response.attestationObject)
        // clientDataJSON is a String, so toByteArray turns it into UTF-8 bytes before Base64URL
        // encoding, giving it the same encoding as the attestation object.
        val clientJSON = ByteArrayUtil.encodeBase64URL(cred.response.clientDataJSON.toByteArray())
        val response = Response(attestationObj, clientJSON)
        // All three extension flags are sent as false.
        val exReg = Extensions(false, false, false)
        val verifyRequest = MakeCredentialWaRequest(
            rawId,
            publicRawId,
            registId,
            response,
            exReg,
            accessToken
        )
        // The token given here is carried inside verifyRequest as its last field.
        val result = loginRepository.verifyOptsRegistration(verifyRequest)
        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                onResult(result.data)
            }
        } else if (result is Result.Error) {
            withContext(Dispatchers.Main) {
                onResult(null)
            }
        }
    }


}
