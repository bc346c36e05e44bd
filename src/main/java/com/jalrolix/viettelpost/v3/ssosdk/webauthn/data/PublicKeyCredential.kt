package com.jalrolix.viettelpost.v3.ssosdk.webauthn.data

/** A credential's answer to a ceremony: id is rawId in base64url. */
class PublicKeyCredential<T>(
    val id: String,
    val rawId: ByteArray,
    val response: T
)

/** A new credential: attestationObject is CBOR {fmt, attStmt, authData} holding its public key. */
class AuthenticatorAttestationResponse(
    val clientDataJSON: String,
    val attestationObject: ByteArray
)

/** A sign-in: signature covers authenticatorData followed by SHA-256(clientDataJSON). */
class AuthenticatorAssertionResponse(
    val clientDataJSON: String,
    val authenticatorData: ByteArray,
    val signature: ByteArray,
    val userHandle: ByteArray?
)
