package com.jalrolix.viettelpost.v3.ssosdk.webauthn.data

// toString() gives the WebAuthn name of each value, which is what the server reads.

enum class AttestationConveyancePreference(private val value: String) {
    None("none");

    override fun toString(): String = value
}

enum class UserVerificationRequirement(private val value: String) {
    Preferred("preferred");

    override fun toString(): String = value
}

enum class AuthenticatorTransport(private val value: String) {
    Internal("internal");

    override fun toString(): String = value
}

enum class PublicKeyCredentialType(private val value: String) {
    PublicKey("public-key");

    override fun toString(): String = value
}
