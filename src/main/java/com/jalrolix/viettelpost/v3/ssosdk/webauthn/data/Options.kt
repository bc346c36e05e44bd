package com.jalrolix.viettelpost.v3.ssosdk.webauthn.data

/** The relying party: id is the domain the credential is bound to. */
class PublicKeyCredentialRpEntity(
    var id: String? = null,
    var name: String = "",
    var icon: String? = null
)

/** The account: id is the server's user handle, name the account the credential is kept under. */
class PublicKeyCredentialUserEntity(
    var id: ByteArray = ByteArray(0),
    var name: String = "",
    var displayName: String = "",
    var icon: String? = null
)

/** alg is a COSE algorithm identifier, -7 for ES256. */
class PublicKeyCredentialParameters(val alg: Int)

class PublicKeyCredentialDescriptor(
    val id: ByteArray,
    val transports: MutableList<AuthenticatorTransport> = mutableListOf()
)

class AuthenticatorSelectionCriteria(
    val requireResidentKey: Boolean = false,
    val userVerification: UserVerificationRequirement = UserVerificationRequirement.Preferred
)

/** What the server asks for when a credential is made. timeout is in milliseconds. */
class PublicKeyCredentialCreationOptions {
    var rp = PublicKeyCredentialRpEntity()
    var user = PublicKeyCredentialUserEntity()
    var challenge: ByteArray = ByteArray(0)
    val pubKeyCredParams: MutableList<PublicKeyCredentialParameters> = mutableListOf()
    var timeout: Long? = null
    var authenticatorSelection: AuthenticatorSelectionCriteria? = null
    var attestation = AttestationConveyancePreference.None

    fun addPubKeyCredParam(alg: Int) {
        pubKeyCredParams.add(PublicKeyCredentialParameters(alg = alg))
    }
}

/**
 * What the server asks for when a credential signs in. An empty allowCredentials lets any
 * credential of the relying party answer. timeout is in milliseconds.
 */
class PublicKeyCredentialRequestOptions {
    var challenge: ByteArray = ByteArray(0)
    var timeout: Long? = null
    var rpId: String? = null
    val allowCredentials: MutableList<PublicKeyCredentialDescriptor> = mutableListOf()
    var userVerification = UserVerificationRequirement.Preferred

    fun addAllowCredential(credentialId: ByteArray, transports: MutableList<AuthenticatorTransport>) {
        allowCredentials.add(PublicKeyCredentialDescriptor(id = credentialId, transports = transports))
    }
}
