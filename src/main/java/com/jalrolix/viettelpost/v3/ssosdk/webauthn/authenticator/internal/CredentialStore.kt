package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal

import android.content.Context
import com.google.gson.Gson

/**
 * A credential made on this device: idHex is its credential id, userHandle the server's user id
 * (base64url), account the name it was registered under. Its private key is in the key store under
 * keyAlias.
 */
class PublicKeyCredentialSource(
    val idHex: String,
    val rpId: String,
    val userHandle: String,
    val account: String,
    var signCount: Int = 0
) {
    val keyAlias: String
        get() = KeySupport.ALIAS_PREFIX + idHex
}

/**
 * The device's credentials, one entry per credential id in SharedPreferences.
 */
class CredentialStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val gson = Gson()

    private fun all(): List<PublicKeyCredentialSource> =
        prefs.all.values.mapNotNull { gson.fromJson(it as? String, PublicKeyCredentialSource::class.java) }

    fun getRegisterAccount(account: String): Boolean = getCredentialByAccount(account) != null

    fun getCredentialByAccount(account: String): PublicKeyCredentialSource? =
        all().firstOrNull { it.account == account }

    fun getCredentialsByRpId(rpId: String): List<PublicKeyCredentialSource> = all().filter { it.rpId == rpId }

    fun save(source: PublicKeyCredentialSource) {
        prefs.edit().putString(source.idHex, gson.toJson(source)).apply()
    }

    /** Forgets the credential and deletes its key. */
    fun deleteById(idHex: String) {
        KeySupport.delete(KeySupport.ALIAS_PREFIX + idHex)
        prefs.edit().remove(idHex).apply()
    }

    companion object {
        private const val PREFS = "webauthn_credentials"
    }
}
