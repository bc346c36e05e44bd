/*
 * Signs in the account named in the launching intent with a biometric-backed WebAuthn assertion.
 * When the activity is created, it checks whether the device and app are ready. Only when a key is
 * already stored for the account does it start a coroutine. That coroutine fetches assertion
 * options from the server, has the WebAuthn client sign the challenge, and posts the signed
 * assertion back for verification. Server calls run on the IO dispatcher, and toasts are switched
 * back to Main. Every failure ends the activity, either at once or after the user closes a dialog,
 * while success hands the access token to finishActivity.
 */
package com.jalrolix.viettelpost.v3.ssosdk.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.jalrolix.ViettelPost.R
import com.jalrolix.viettelpost.v3.ssosdk.api.repositories.LoginRepository
import com.jalrolix.viettelpost.v3.ssosdk.base.BaseActivity
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaAuthenticationOtpsRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaAuthenticationRequest
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaExtensions
import com.jalrolix.viettelpost.v3.ssosdk.model.request.WaResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaAuthenticationOptsResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaAuthenticationResponse
import com.jalrolix.viettelpost.v3.ssosdk.util.Result
import com.jalrolix.viettelpost.v3.ssosdk.util.constants.BiometricStatus
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.CredentialStore
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.UserConsentUIFactory
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.dialog.MessageDialog
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.client.WebAuthnClient
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorAssertionResponse
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorTransport
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredential
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredentialRequestOptions
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.UserVerificationRequirement
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.CancelledException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.DomainStateChangedException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.ByteArrayUtil
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginBiometricActivity : BaseActivity() {
    /**
     * Built lazily because it needs this activity and its consent UI. It is first read in
     * checkBiometricAvailable, and only after the hardware reports success, so devices that fail
     * earlier never build it.
     */
    private val webAuthnClient: WebAuthnClient by lazy {
        createWebAuthnClient()
    }

    /**
     * Holds at most one dialog. Each new dialog first dismisses the one held here, then replaces
     * the reference.
     */
    private var popupMessage: MessageDialog? = null
    val loginRepository = LoginRepository
    /**
     * Read by the key lookup, the options request and the verify request. If the intent has no
     * "ACCOUNT" extra, it stays an empty string.
     */
    @JvmField
    var account = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_bimetric)
        // Must be set before checkBioStatus runs, since every later step reads account.
        account = intent.getStringExtra("ACCOUNT") ?: ""
        checkBioStatus()
    }

    /**
     * Only the REGISTERED_APPLICATION branch goes to the server. Every other branch shows a
     * message and finishes, either directly or from the dialog button.
     */
    private fun checkBioStatus() {
        when (checkBiometricAvailable()) {
            BiometricStatus.REGISTERED_APPLICATION -> {
                val request = WaAuthenticationOtpsRequest(account)
                // The coroutine is tied to the activity lifecycle, so destroying the activity
                // cancels the flow. Each suspend call below switches threads on its own.
                lifecycleScope.launch {
                    val response = generateAuthenticationOptions(request)
                    // Null means the options request did not succeed, and
                    // generateAuthenticationOptions has already shown a toast.
                    if (response == null) {
                        finish()
                        return@launch
                    }
                    val result = onVerifyAuthentication(response)
                    // Null covers three cases: user cancellation (no message), an unexpected
                    // exception (a toast was shown) and a failed verify call (no message).
                    if (result == null) {
                        finish()
                        return@launch
                    }
                    // status is nullable. A null status passes both checks and falls through to
                    // finishActivity.
                    if (result.status == false) {
                        toastMessage("Đăng nhập thất bại, vui lòng thử lại!")
                        finish()
                        return@launch
                    }
                    // This true status with no id token is exactly what onVerifyAuthentication
                    // builds for DomainStateChangedException. Its errorMessage then becomes the
                    // dialog text.
                    if (result.status == true && result.idToken == null) {
                        // The stored key is no longer usable, so drop it before telling the user
                        val credentialStore = CredentialStore(this@LoginBiometricActivity)
                        // Deletes only the credential matched to this account, using its hex id.
                        // If none is stored, nothing is deleted.
                        credentialStore.getCredentialByAccount(account)?.let {
                            credentialStore.deleteById(it.idHex)
                        }
                        popupMessage?.dismiss()
                        popupMessage = MessageDialog.Builder(this@LoginBiometricActivity)
                            .setTitle("Thông báo")
                            .setMessage(result.errorMessage ?: "Đã có lỗi xảy ra, vui lòng thử lại")
                            .setPositiveButton("Đóng") { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }
                            .create()
                        popupMessage?.show()
                        return@launch
                    }
                    // Reached when status is true and an id token is present, or when status is
                    // null.
                    finishActivity(result.accessToken)
                }
            }
            // All three statuses get the same dialog, which directs the user to set up the
            // feature. Closing it finishes the activity.
            BiometricStatus.SETTING_APPLICATION, BiometricStatus.REQUIRE_PERMISSION, BiometricStatus.SETTING_DEVICE -> {
                popupMessage?.dismiss()
                popupMessage = MessageDialog.Builder(this)
                    .setTitle("Thông báo")
                    .setMessage("Quý khách vui lòng đăng nhập ứng dụng và sử dụng chức năng Thiết lập sinh trắc học để kích hoạt tính năng này")
                    .setPositiveButton("Đóng") { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .create()
                popupMessage?.show()
            }
            BiometricStatus.UNSUPORTED_DEVICE -> {
                toastMessage("Thiết bị không hỗ trợ")
                finish()
            }
            else -> {
                toastMessage("Đã có lôĩ xảy ra, vui lòng thử lại!")
                finish()
            }
        }
    }

    /**
     * The client gets a fixed origin string. The rpId comes separately, later, from the server
     * options.
     */
    private fun createWebAuthnClient(): WebAuthnClient {
        val userConsentUI = UserConsentUIFactory.create(this)
        return WebAuthnClient.create(
            activity = this,
            origin = "https://localhost:5001",
            userConsentUI = userConsentUI
        )
    }

    /**
     * Returns the response data on Result.Success. Any other result shows a toast on Main and
     * returns null.
     */
    private suspend fun generateAuthenticationOptions(request: WaAuthenticationOtpsRequest): WaAuthenticationOptsResponse? =
        withContext(Dispatchers.IO) {
            val response = loginRepository.generateAuthenticationOptions(request)
            if (response is Result.Success) {
                return@withContext response.data
            }
            withContext(Dispatchers.Main) {
                toastMessage("Đã có lỗi xảy ra, vui lòng thử lại sau!")
            }
            return@withContext null
        }

    /**
     * Builds the request from the server response. The challenge is base64url-decoded, rpId is
     * copied and user verification is Preferred. For example, two allowed ids give two allow
     * entries, each hex-decoded and limited to the Internal transport.
     */
    private suspend fun onVerifyAuthentication(response: WaAuthenticationOptsResponse): WaAuthenticationResponse? {
        val publicKeyCredentialRequestOptions = PublicKeyCredentialRequestOptions()
        publicKeyCredentialRequestOptions.challenge =
            ByteArrayUtil.decodeBase64URL(response.challenge.toString())
        publicKeyCredentialRequestOptions.rpId = response.rpId
        publicKeyCredentialRequestOptions.userVerification =
            UserVerificationRequirement.Preferred
        publicKeyCredentialRequestOptions.challenge =
            ByteArrayUtil.decodeBase64URL(response.challenge ?: "")

        // An empty allowCredentials list adds no entries.
        for (credentials in response.allowCredentials) {
            publicKeyCredentialRequestOptions.addAllowCredential(
                credentialId = ByteArrayUtil.fromHex(credentials.id.toString()),
                transports = mutableListOf(
                    AuthenticatorTransport.Internal
                )
            )

        }
        // webAuthnClient.get suspends until the user completes or fails the prompt. The credential
        // it returns is passed straight to the server check.
        return try {
            val credential =
                webAuthnClient.get(publicKeyCredentialRequestOptions)
            verifyAuthentication(credential)
        } catch (exception: DomainStateChangedException) {
            // Biometric enrollment changed since the key was created
            WaAuthenticationResponse(
                null,
                null,
                null,
                null,
                null,
                true,
                "Thiết bị đã có sự thay đổi dữ liệu sinh trắc học, vui lòng đăng nhập bằng mật khẩu và đăng ký lại!"
            )
        } catch (exception: CancelledException) {
            // Cancelling the prompt returns null without a toast, so the caller simply finishes.
            // This catch sits before the general Exception catch, so cancellation does not show
            // the generic toast.
            null
        } catch (exception: Exception) {
            // Any other failure shows a toast on Main, then returns null.
            withContext(Dispatchers.Main) {
                toastMessage("Đã có lỗi xảy ra, vui lòng thử lại sau!")
            }
            null
        }
    }

    /**
     * Packs the assertion for the server. rawId is hex-encoded into both Id and RawId.
     * Authenticator data, signature, client data bytes and user handle are base64url-encoded, a
     * missing user handle becomes an empty array, and extensions are all false. A non-success
     * result gives null with no message.
     */
    private suspend fun verifyAuthentication(credential: PublicKeyCredential<AuthenticatorAssertionResponse>): WaAuthenticationResponse? =
        withContext(Dispatchers.IO) {
            val assertionRequest = WaAuthenticationRequest(
                Id = ByteArrayUtil.toHex(credential.rawId),
                RawId = ByteArrayUtil.toHex(credential.rawId),
                Response = WaResponse(
                    AuthenticatorData = ByteArrayUtil.encodeBase64URL(credential.response.authenticatorData),
                    Signature = ByteArrayUtil.encodeBase64URL(credential.response.signature),
                    clientDataJson = ByteArrayUtil.encodeBase64URL(
                        credential.response.clientDataJSON.toByteArray()
                    ),
                    userHandle = ByteArrayUtil.encodeBase64URL(
                        credential.response.userHandle ?: byteArrayOf()
                    )
                ),
                Type = PublicKeyCredentialType.PUBLIC_KEY.toString(),
                Account = account,
                Extensions = WaExtensions(false, false, false)
            )
            val response = loginRepository.verifyAuthentication(assertionRequest)
            if (response is Result.Success) {
                return@withContext response.data
            }
            return@withContext null
        }

    /**
     * Maps canAuthenticate to a status. No hardware, or unavailable hardware, gives
     * UNSUPORTED_DEVICE before anything else is checked. On API 23+, a missing USE_FINGERPRINT
     * permission gives REQUIRE_PERMISSION before enrolment is looked at.
     */
    private fun checkBiometricAvailable(): BiometricStatus {
        val biometricManager = BiometricManager.from(this)
        val canAuthenticate = biometricManager.canAuthenticate()
        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> BiometricStatus.UNSUPORTED_DEVICE
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.USE_FINGERPRINT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return BiometricStatus.REQUIRE_PERMISSION
                    }
                    // No enrolled biometrics gives SETTING_DEVICE. Success gives
                    // REGISTERED_APPLICATION only if the client holds a key for account, otherwise
                    // SETTING_APPLICATION. Any other code gives UNSUPORTED_DEVICE.
                    when (canAuthenticate) {
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            return BiometricStatus.SETTING_DEVICE
                        }
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            return if (webAuthnClient.checkExistKey(account)) {
                                BiometricStatus.REGISTERED_APPLICATION
                            } else {
                                BiometricStatus.SETTING_APPLICATION
                            }
                        }
                        else -> return BiometricStatus.UNSUPORTED_DEVICE
                    }
                }
                // Below API 23, any result the first branch did not catch ends here.
                BiometricStatus.UNSUPORTED_DEVICE
            }
        }
    }

}
