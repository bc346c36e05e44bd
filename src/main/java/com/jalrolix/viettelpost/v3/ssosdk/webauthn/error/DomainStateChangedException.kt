package com.jalrolix.viettelpost.v3.ssosdk.webauthn.error

/**
 * The credential's key can no longer be used: the biometric enrollment changed since it was made
 * (the key store invalidated it) or the key is gone.
 */
class DomainStateChangedException(message: String? = null) : Exception(message)
