package com.jalrolix.viettelpost.v3.ssosdk.webauthn.data

// toString() gives the WebAuthn name of each value, which is what the server reads.

enum class AttestationConveyancePreference(private val value: String) {
    None("none"),
    Indirect("indirect"),
    Direct("direct");

    override fun toString(): String = value
}

enum class UserVerificationRequirement(private val value: String) {
    Required("required"),
    Preferred("preferred"),
    Discouraged("discouraged");

    override fun toString(): String = value
}

enum class AuthenticatorTransport(private val value: String) {
    Usb("usb"),
    Nfc("nfc"),
    Ble("ble"),
    Internal("internal");

    override fun toString(): String = value
}

enum class PublicKeyCredentialType(private val value: String) {
    PublicKey("public-key");

    override fun toString(): String = value
}
