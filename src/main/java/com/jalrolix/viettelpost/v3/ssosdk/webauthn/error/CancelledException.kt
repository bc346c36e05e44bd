package com.jalrolix.viettelpost.v3.ssosdk.webauthn.error

/** The user dismissed the prompt, or the ceremony ran out of time. */
class CancelledException(message: String? = null) : Exception(message)
