package com.jalrolix.viettelpost.v3.ssosdk.webauthn.util

import android.util.Base64
import java.security.MessageDigest

/**
 * Conversions for the binary fields of WebAuthn: base64url without padding, as the server sends
 * and expects them, and lower-case hex for credential ids.
 */
object ByteArrayUtil {
    private const val BASE64URL = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun encodeBase64URL(bytes: ByteArray): String = Base64.encodeToString(bytes, BASE64URL)

    fun decodeBase64URL(text: String): ByteArray = Base64.decode(text, BASE64URL)

    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    fun fromHex(hex: String): ByteArray =
        ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
}
