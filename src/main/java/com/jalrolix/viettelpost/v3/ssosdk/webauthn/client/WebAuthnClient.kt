package com.jalrolix.viettelpost.v3.ssosdk.webauthn.client

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.Cbor
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.CredentialStore
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.KeySupport
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.PublicKeyCredentialSource
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.ui.UserConsentUI
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorAssertionResponse
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.AuthenticatorAttestationResponse
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredential
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredentialCreationOptions
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.data.PublicKeyCredentialRequestOptions
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.CancelledException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.UnsupportedException
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.ByteArrayUtil
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.util.WAKLogger
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.SecureRandom
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * WebAuthn client and platform authenticator in one: create() makes a credential (attestation
 * "none"), get() signs a challenge with one. Each credential is an EC P-256 key in the device's
 * key store, used only after the user's consent; the formats follow the WebAuthn spec
 * (clientDataJSON, authenticatorData = rpIdHash | flags | signCount | attestedCredentialData).
 */
class WebAuthnClient private constructor(
    activity: FragmentActivity,
    private val origin: String,
    private val userConsentUI: UserConsentUI
) {
    private val credentialStore = CredentialStore(activity)

    /** Seconds a ceremony may take at most, and when the server names no timeout. */
    private var maxTimeout = 120L
    private var defaultTimeout = 60L

    fun setMaxTimeout(seconds: Long) {
        maxTimeout = seconds
    }

    fun setDefaultTimeout(seconds: Long) {
        defaultTimeout = seconds
    }

    /** Whether this device holds a usable credential registered under account. */
    fun checkExistKey(account: String): Boolean =
        credentialStore.getCredentialByAccount(account)?.let { KeySupport.exists(it.keyAlias) } ?: false

    suspend fun create(options: PublicKeyCredentialCreationOptions): PublicKeyCredential<AuthenticatorAttestationResponse> {
        WAKLogger.d(TAG, "create")
        if (options.pubKeyCredParams.none { it.alg == COSE_ES256 }) {
            throw UnsupportedException("only ES256 (-7) is supported")
        }
        val rpId = rpId(options.rp.id)
        val clientDataJSON = clientData("webauthn.create", options.challenge)
        return ceremony(options.timeout) {
            userConsentUI.requestUserConsent(userConsentUI.config.registrationDialogTitle, null)
            val credentialId = ByteArray(CREDENTIAL_ID_LENGTH).also { SecureRandom().nextBytes(it) }
            val source = PublicKeyCredentialSource(
                ByteArrayUtil.toHex(credentialId), rpId,
                ByteArrayUtil.encodeBase64URL(options.user.id), options.user.name
            )
            val publicKey = KeySupport.createKeyPair(source.keyAlias)
            // an account keeps one credential on this device: a new one replaces the old
            credentialStore.getCredentialByAccount(source.account)?.let { credentialStore.deleteById(it.idHex) }
            credentialStore.save(source)

            val cose = Cbor.encode(
                linkedMapOf(
                    1 to 2, 3 to COSE_ES256, -1 to 1,
                    -2 to coordinate(publicKey.w.affineX), -3 to coordinate(publicKey.w.affineY)
                )
            )
            val attested = ByteArrayOutputStream().apply {
                write(ByteArray(16)) // AAGUID: none
                write(ByteBuffer.allocate(2).putShort(credentialId.size.toShort()).array())
                write(credentialId)
                write(cose)
            }.toByteArray()
            val authenticatorData = authenticatorData(rpId, FLAG_UP or FLAG_UV or FLAG_AT, 0, attested)
            val attestationObject = Cbor.encode(
                linkedMapOf("fmt" to "none", "attStmt" to linkedMapOf<String, Any>(), "authData" to authenticatorData)
            )
            PublicKeyCredential(
                ByteArrayUtil.encodeBase64URL(credentialId), credentialId,
                AuthenticatorAttestationResponse(clientDataJSON, attestationObject)
            )
        }
    }

    suspend fun get(options: PublicKeyCredentialRequestOptions): PublicKeyCredential<AuthenticatorAssertionResponse> {
        WAKLogger.d(TAG, "get")
        val rpId = rpId(options.rpId)
        val allowed = options.allowCredentials.map { ByteArrayUtil.toHex(it.id) }
        val source = credentialStore.getCredentialsByRpId(rpId)
            .firstOrNull { allowed.isEmpty() || it.idHex in allowed }
            ?: throw IllegalStateException("no credential for $rpId")
        val clientDataJSON = clientData("webauthn.get", options.challenge)
        return ceremony(options.timeout) {
            val signature = KeySupport.signature(source.keyAlias)
            userConsentUI.requestUserConsent(userConsentUI.config.loginDialogTitle, signature)
            source.signCount++
            credentialStore.save(source)
            val authenticatorData = authenticatorData(rpId, FLAG_UP or FLAG_UV, source.signCount, null)
            signature.update(authenticatorData)
            signature.update(ByteArrayUtil.sha256(clientDataJSON.toByteArray()))
            val credentialId = ByteArrayUtil.fromHex(source.idHex)
            PublicKeyCredential(
                ByteArrayUtil.encodeBase64URL(credentialId), credentialId,
                AuthenticatorAssertionResponse(
                    clientDataJSON, authenticatorData, signature.sign(),
                    ByteArrayUtil.decodeBase64URL(source.userHandle)
                )
            )
        }
    }

    /** Runs a ceremony within its timeout (the server's, in ms, limited to maxTimeout). */
    private suspend fun <T> ceremony(timeoutMillis: Long?, block: suspend () -> T): T {
        val limit = minOf(timeoutMillis ?: defaultTimeout * 1000, maxTimeout * 1000)
        return try {
            withTimeout(limit) { block() }
        } catch (e: TimeoutCancellationException) {
            throw CancelledException("timeout")
        }
    }

    /** The relying party named by the server, or the origin's host. */
    private fun rpId(named: String?): String =
        if (!named.isNullOrEmpty()) named else Uri.parse(origin).host ?: origin

    private fun clientData(type: String, challenge: ByteArray): String =
        GSON.toJson(
            linkedMapOf(
                "type" to type,
                "challenge" to ByteArrayUtil.encodeBase64URL(challenge),
                "origin" to origin,
                "crossOrigin" to false
            )
        )

    private fun authenticatorData(rpId: String, flags: Int, signCount: Int, attested: ByteArray?): ByteArray =
        ByteArrayOutputStream().apply {
            write(ByteArrayUtil.sha256(rpId.toByteArray()))
            write(flags)
            write(ByteBuffer.allocate(4).putInt(signCount).array())
            attested?.let { write(it) }
        }.toByteArray()

    /** A P-256 coordinate as 32 big-endian bytes. */
    private fun coordinate(value: BigInteger): ByteArray {
        val bytes = value.toByteArray().takeLast(32).toByteArray()
        return ByteArray(32 - bytes.size) + bytes
    }

    companion object {
        private val TAG = WebAuthnClient::class.simpleName
        private val GSON = GsonBuilder().disableHtmlEscaping().create()
        private const val COSE_ES256 = -7
        private const val CREDENTIAL_ID_LENGTH = 32
        private const val FLAG_UP = 0x01
        private const val FLAG_UV = 0x04
        private const val FLAG_AT = 0x40

        fun create(activity: FragmentActivity, origin: String, userConsentUI: UserConsentUI): WebAuthnClient =
            WebAuthnClient(activity, origin, userConsentUI)
    }
}
