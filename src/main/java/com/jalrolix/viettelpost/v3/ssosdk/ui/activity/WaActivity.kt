/*
 * Runs either a passkey registration or the removal of a stored credential for one account, and
 * reports the outcome through shared callbacks. onCreate reads the token, names and mode from the
 * "BUNDLE" extra. In removal mode it deletes the local credential and asks the server to delete
 * it, reporting through deleteCredListener. Otherwise it fetches registration options from the
 * view model, builds creation options, runs the WebAuthn client's create ceremony and sends the
 * credential back for verification. Each path invokes listener or deleteCredListener with a status
 * and then finishes the activity.
 */
package com.jalrolix.viettelpost.v3.ssosdk.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jalrolix.ViettelPost.R
import com.jalrolix.viettelpost.v3.ssosdk.base.BaseActivity
import com.jalrolix.viettelpost.v3.ssosdk.deleteCredListener
import com.jalrolix.viettelpost.v3.ssosdk.listener
import com.jalrolix.viettelpost.v3.ssosdk.model.response.BaseResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.DeleteCredentialResponse
import com.jalrolix.viettelpost.v3.ssosdk.model.response.PubKeyCredParams
import com.jalrolix.viettelpost.v3.ssosdk.model.response.WaRegistrationOpts
import com.jalrolix.viettelpost.v3.ssosdk.ui.viewmodel.WaViewModel
import com.jalrolix.viettelpost.v3.ssosdk.util.constants.BioRegisterStatus
import com.jalrolix.viettelpost.v3.ssosdk.util.constants.BiometricStatus
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.CredentialStore
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.UserConsentUI
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.UserConsentUIFactory
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.client.WebAuthnClient
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AttestationConveyancePreference
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorAttestationResponse
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorSelectionCriteria
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredential
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredentialCreationOptions
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.UserVerificationRequirement
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.CancelledException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.UnsupportedException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.ByteArrayUtil

import kotlinx.coroutines.launch

class WaActivity : BaseActivity() {

    /**
     * Passed to every view model call; stays empty when the bundle lacks a "TOKEN" entry.
     */
    private var accessToken = ""

    private var userName = ""

    private var displayName = ""

    /**
     * Only the exact value "REMOVE_CRED" selects removal. Any other value, including the empty
     * default, runs registration.
     */
    private var deleteCredMode = ""

    private var progressBar: ProgressBar? = null

    /**
     * Kept in a field so onActivityResult can forward results to it. It stays null until
     * createWebAuthnClient runs.
     */
    private var consentUI: UserConsentUI? = null

    private lateinit var viewModel: WaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wa)

        // When the extra is absent, every field keeps its empty default, so registration starts
        // with an empty token and empty names.
        intent.getBundleExtra("BUNDLE")?.apply {
            accessToken = this.getString("TOKEN") ?: ""
            userName = this.getString("USERNAME") ?: ""
            displayName = this.getString("DISPLAYNAME") ?: ""
            // The two-argument getString returns the default "" for a missing key, which matches
            // the elvis fallbacks above.
            deleteCredMode = this.getString("REMOVE_CRED", "")
        }
        viewModel = ViewModelProvider(this)[WaViewModel::class.java]
        progressBar = findViewById(R.id.progress_wa)

        if (deleteCredMode == "REMOVE_CRED") {
            // Remove the locally stored credential, then tell the server about it
            val credentialStore = CredentialStore(this)
            val credentialLocal = credentialStore.getCredentialByAccount(userName)
            // With no credential stored for userName, UNKNOWN is reported without contacting the
            // server. The return skips the deletion steps below.
            if (credentialLocal == null) {
                runOnUiThread {
                    deleteCredListener?.invoke("UNKNOWN")
                    this@WaActivity.finish()
                }
                return
            }
            // The local copy is deleted before the server answers, so it is gone even when
            // onDeleted later reports UNKNOWN.
            credentialStore.deleteById(credentialLocal.idHex)
            viewModel.deleteCredentialOptions(accessToken, credentialLocal.idHex) {
                onDeleted(it)
            }
        } else viewModel.getOpts(accessToken, userName, displayName) {
            onGetOtps(it)
        }

    }

    private fun onDeleted(response: DeleteCredentialResponse?) {
        // Only a null response or a status of exactly false reports UNKNOWN. A null status falls
        // through to SUCCESS.
        if (response == null || response.status == false) {
            deleteCredListener?.invoke("UNKNOWN")
            this@WaActivity.finish()
        } else {
            deleteCredListener?.invoke("SUCCESS")
            this@WaActivity.finish()
        }
    }

    /**
     * Handles the fetched registration options; opts, user and rp must all be non-null. Otherwise
     * a toast is shown and WRONG_CREDENTIAL is reported.
     */
    private fun onGetOtps(opts: WaRegistrationOpts?) {
        showLoading(false)
        val user = opts?.user
        val rp = opts?.rp
        if (opts != null && user != null && rp != null)
            // lifecycleScope is needed because onExecute suspends while the create ceremony waits
            // for the user.
            lifecycleScope.launch {
                try {
                    // The icon and rp icon are passed as empty strings, and rp.id falls back to
                    // "". Other fields go through toString(), so a null value there becomes the
                    // text "null".
                    onExecute(
                        user.id.toString(),
                        user.name.toString(),
                        user.displayName.toString(),
                        "",
                        rp.id ?: "",
                        "",
                        rp.name.toString(),
                        opts.challenge.toString(),
                        UserVerificationRequirement.Preferred,
                        AttestationConveyancePreference.None,
                        opts.pubKeyCredParams,
                        opts.timeout
                    )
                } catch (e: Exception) {
                    // Only exceptions that escape onExecute's own handlers reach here.
                    // CancelledException maps to CANCEL, UnsupportedException to
                    // UNSUPORTED_DEVICE, and anything else to UNKNOWN.
                    runOnUiThread {
                        if (e is CancelledException)
                            listener?.invoke(
                                mapOf(
                                    "type" to "TOUCH",
                                    "status" to BiometricStatus.CANCEL.toString()
                                )
                            )
                        else if (e is UnsupportedException)
                            listener?.invoke(
                                mapOf(
                                    "type" to "TOUCH",
                                    "status" to BiometricStatus.UNSUPORTED_DEVICE.toString()
                                )
                            )
                        else listener?.invoke(
                            mapOf(
                                "type" to "TOUCH",
                                "status" to BiometricStatus.UNKNOWN.toString()
                            )
                        )
                        this@WaActivity.finish()
                    }
                }
            }
        else {
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Đã có lỗi xảy ra, vui lòng thử lại sau!",
                    Toast.LENGTH_LONG
                ).show()
                listener?.invoke(
                    mapOf(
                        "type" to "TOUCH",
                        "status" to BiometricStatus.WRONG_CREDENTIAL.toString()
                    )
                )
                this@WaActivity.finish()
            }
        }
    }

    /**
     * Builds the creation options, runs the ceremony and hands the credential to the view model
     * for server verification. Every failure branch reports a BioRegisterStatus and finishes.
     */
    private suspend fun onExecute(
        idEncode: String,
        userName: String,
        displayName: String,
        icon: String,
        rpId: String,
        rpIcon: String,
        rpName: String,
        challenge: String,
        userVerificationRequirement: UserVerificationRequirement,
        attestationConveyancePreference: AttestationConveyancePreference,
        pubKeyCredParams: ArrayList<PubKeyCredParams>,
        timeout: Int?
    ) {
        val credentialOpts = PublicKeyCredentialCreationOptions()
            .apply {
                // The challenge and the user id arrive base64url-encoded and are decoded to raw
                // bytes here.
                this.challenge = ByteArrayUtil.decodeBase64URL(challenge)
                user.id = ByteArrayUtil.decodeBase64URL(idEncode)
                user.name = userName
                user.displayName = displayName
                user.icon = icon
                rp.id = rpId
                rp.name = rpName
                rp.icon = rpIcon
                attestation = AttestationConveyancePreference.None
                this.timeout = timeout?.toLong()
                pubKeyCredParams.forEach {
                    // Each server algorithm is added in order; an entry without an alg is added as
                    // -1.
                    addPubKeyCredParam(it.alg ?: -1)
                }
                // requireResidentKey = true asks for a credential stored on the authenticator.
                // userVerification comes from the caller, which passes Preferred.
                authenticatorSelection = AuthenticatorSelectionCriteria(
                    requireResidentKey = true,
                    userVerification = userVerificationRequirement
                )
            }

        // Creating the client also sets consentUI, which onActivityResult depends on.
        val client = createWebAuthnClient(rpId)
        // For example, if the user dismisses the prompt, a CancelledException yields CANCEL. Any
        // other error yields a toast and UNKNOWN. Both branches return, so no verification request
        // is sent.
        val credential: Any? = try {
            client.create(credentialOpts)
        } catch (e: CancelledException) {
            listener?.invoke(
                mapOf(
                    "type" to "TOUCH",
                    "status" to BioRegisterStatus.CANCEL.toString()
                )
            )
            this@WaActivity.finish()
            return
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Đã có lỗi xảy ra, vui lòng thử lại sau!",
                    Toast.LENGTH_LONG
                )
                    .show()
                listener?.invoke(
                    mapOf(
                        "type" to "TOUCH",
                        "status" to BioRegisterStatus.UNKNOWN.toString()
                    )
                )
                this@WaActivity.finish()
            }
            return
        }

        try {
            // A null or non-PublicKeyCredential result throws here. The general handler below then
            // reports it as UNKNOWN.
            credential as PublicKeyCredential<AuthenticatorAttestationResponse>
            // The progress bar stays visible while the server verifies;
            // onResponseVerifyRegistration hides it again.
            showLoading(true)
            viewModel.verifyOpts(accessToken, credential) {
                onResponseVerifyRegistration(it)
            }
        } catch (e: CancelledException) {
            listener?.invoke(
                mapOf(
                    "type" to "TOUCH",
                    "status" to BioRegisterStatus.CANCEL.toString()
                )
            )
            this@WaActivity.finish()
        } catch (e: Exception) {
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Đã có lỗi xảy ra, vui lòng thử lại sau!",
                    Toast.LENGTH_LONG
                )
                    .show()
                listener?.invoke(
                    mapOf(
                        "type" to "TOUCH",
                        "status" to BioRegisterStatus.UNKNOWN.toString()
                    )
                )
                this@WaActivity.finish()
            }
        }
    }

    /**
     * Maps the verification reply. A status of true reports SUCCESS; a false or null status, or a
     * null response, reports WRONG_CREDENTIAL.
     */
    internal fun onResponseVerifyRegistration(response: BaseResponse?) {
        runOnUiThread {
            progressBar?.visibility = View.GONE
            if (response != null)
                listener?.invoke(
                    mapOf(
                        "type" to "TOUCH",
                        "status" to if (response.status == true) BiometricStatus.SUCCESS.toString() else BiometricStatus.WRONG_CREDENTIAL.toString()
                    )
                )
            else listener?.invoke(
                mapOf(
                    "type" to "TOUCH",
                    "status" to BiometricStatus.WRONG_CREDENTIAL.toString()
                )
            )
            this@WaActivity.finish()
        }
    }

    /**
     * Posts to the UI thread because it is called from a view model callback and from the
     * coroutine.
     */
    private fun showLoading(isShow: Boolean) {
        runOnUiThread {
            progressBar?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each call builds a new consent UI and stores it in consentUI, replacing any earlier one.
     */
    private fun createWebAuthnClient(rpid: String): WebAuthnClient {
        consentUI = UserConsentUIFactory.create(this)
        val client = WebAuthnClient.create(this, rpid, consentUI!!)
        // limit the max timout for all ceremonies
        client.setMaxTimeout(30)
        // default timeout for all ceremonies
        client.setDefaultTimeout(20)
        return client
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result so a screen started by the consent UI can receive it. Nothing is
        // forwarded while consentUI is still null.
        consentUI?.onActivityResult(requestCode, resultCode, data)
    }
}
