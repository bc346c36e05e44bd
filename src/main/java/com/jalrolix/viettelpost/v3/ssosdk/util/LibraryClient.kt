/*
 * Declares the biometric login, registration, availability-check and credential-removal
 * operations; results return through maps, listener callbacks or activity results.
 */
package com.jalrolix.viettelpost.v3.ssosdk.util

import android.app.Activity

interface LibraryClient {
    fun loginBiometric(context: Activity, account: String, requestCode: Int)
    fun launchWa(context: Activity, token: String?, username: String?, displayName: String?, listener: ((Map<String, String>) -> Unit)?)
    fun checkBiometricAvailable(context: Activity, account: String): Map<String, String>
    fun deleteCredential(context: Activity, accessToken: String, userName: String, listener: ((String) -> Unit)?)

    companion object {
        // Each read creates a new LibraryClientImpl.
        val instance: LibraryClient
            get() = LibraryClientImpl()
    }
}
