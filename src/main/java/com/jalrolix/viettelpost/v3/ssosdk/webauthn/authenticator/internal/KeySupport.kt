package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.error.DomainStateChangedException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec

/**
 * The credentials' EC P-256 key pairs in the device's key store. A private key signs only
 * through a Signature that the biometric prompt has unlocked, and the key store drops it when
 * the biometric enrollment changes.
 */
internal object KeySupport {
    const val ALIAS_PREFIX = "webauthn-"
    private const val KEY_STORE = "AndroidKeyStore"

    private fun keyStore(): KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    fun createKeyPair(alias: String): ECPublicKey {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return generator.generateKeyPair().public as ECPublicKey
    }

    fun exists(alias: String): Boolean = keyStore().containsAlias(alias)

    /** A Signature ready to sign with the alias's key, to be unlocked by the prompt. */
    fun signature(alias: String): Signature {
        val key = keyStore().getKey(alias, null) as? PrivateKey
            ?: throw DomainStateChangedException("no key $alias")
        return try {
            Signature.getInstance("SHA256withECDSA").apply { initSign(key) }
        } catch (e: KeyPermanentlyInvalidatedException) {
            throw DomainStateChangedException(e.message)
        }
    }

    fun delete(alias: String) {
        val store = keyStore()
        if (store.containsAlias(alias)) store.deleteEntry(alias)
    }
}
