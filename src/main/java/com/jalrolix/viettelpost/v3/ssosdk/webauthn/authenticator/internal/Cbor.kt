package com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal

import java.io.ByteArrayOutputStream

/**
 * CBOR encoding (RFC 8949) of what an authenticator writes: integers, byte and text strings,
 * and maps, whose entries are written in the order given (callers give the canonical order).
 */
internal object Cbor {
    fun encode(value: Any): ByteArray = ByteArrayOutputStream().also { write(it, value) }.toByteArray()

    private fun write(out: ByteArrayOutputStream, value: Any) {
        when (value) {
            is Int -> if (value >= 0) head(out, 0, value.toLong()) else head(out, 1, -1L - value)
            is ByteArray -> { head(out, 2, value.size.toLong()); out.write(value) }
            is String -> value.toByteArray().let { head(out, 3, it.size.toLong()); out.write(it) }
            is Map<*, *> -> {
                head(out, 5, value.size.toLong())
                value.forEach { (k, v) -> write(out, k!!); write(out, v!!) }
            }
            else -> throw IllegalArgumentException("cannot encode ${value::class.java}")
        }
    }

    private fun head(out: ByteArrayOutputStream, major: Int, length: Long) {
        val type = major shl 5
        when {
            length < 24 -> out.write(type or length.toInt())
            length < 0x100 -> { out.write(type or 24); out.write(length.toInt()) }
            length < 0x10000 -> { out.write(type or 25); out.write((length shr 8).toInt()); out.write(length.toInt() and 0xff) }
            else -> { out.write(type or 26); for (shift in 24 downTo 0 step 8) out.write(((length shr shift) and 0xff).toInt()) }
        }
    }
}
