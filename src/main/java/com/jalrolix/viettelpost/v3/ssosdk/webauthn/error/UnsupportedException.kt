package com.jalrolix.viettelpost.v3.ssosdk.webauthn.error

/** The server asked for something this authenticator cannot do (an algorithm other than ES256). */
class UnsupportedException(message: String? = null) : Exception(message)
