/*
 * Turns LibraryClient calls into screen launches and status maps. Login starts
 * LoginBiometricActivity for a result. Registration and credential removal start WaActivity with a
 * Bundle under the "BUNDLE" extra, after storing the caller's listener in a package-level
 * property. biometricStatus is the shared decision step: it maps device capability, fingerprint
 * permission, enrollment and stored registration to one BiometricStatus. Only SETTING_APPLICATION
 * lets registration proceed; any other result is reported straight back as a "TOUCH" map.
 */
package com.jalrolix.viettelpost.v3.ssosdk.util

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.core.app.ActivityCompat
import com.jalrolix.viettelpost.v3.ssosdk.ui.activity.LoginBiometricActivity
import com.jalrolix.viettelpost.v3.ssosdk.ui.activity.WaActivity
import com.jalrolix.viettelpost.v3.ssosdk.util.constants.BiometricStatus
import com.jalrolix.viettelpost.v3.ssosdk.webauthn.authenticator.internal.CredentialStore

internal class LibraryClientImpl : LibraryClient {
    override fun loginBiometric(context: Activity, account: String, requestCode: Int) {
        val intent = Intent(context, LoginBiometricActivity::class.java)
        intent.putExtra("ACCOUNT", account)
        // The result reaches the calling Activity's onActivityResult under this requestCode.
        context.startActivityForResult(intent, requestCode)
    }

    override fun launchWa(
        context: Activity,
        token: String?,
        username: String?,
        displayName: String?,
        listener: ((Map<String, String>) -> Unit)?
    ) {
        // Overwrites any listener set by an earlier call; the else branch below invokes it through
        // this shared property, not through the parameter.
        com.jalrolix.viettelpost.v3.ssosdk.listener = listener
        var registerStatus: BiometricStatus? = null
        // With a null username no check runs, registerStatus stays null, and the callback receives
        // the status "null".
        if (username != null) {
            registerStatus = biometricStatus(context, username)
        }
        // Only an unregistered account on a capable, enrolled, permitted device opens the
        // registration screen; REGISTERED_APPLICATION, for example, skips it and is reported
        // instead.
        if (registerStatus == BiometricStatus.SETTING_APPLICATION) {
            val intentRegisterWa = Intent(context, WaActivity::class.java)
            val dataBundle = Bundle()
            dataBundle.putString("TOKEN", token)
            dataBundle.putString("USERNAME", username)
            dataBundle.putString("DISPLAYNAME", displayName)
            intentRegisterWa.putExtra("BUNDLE", dataBundle)
            context.startActivity(intentRegisterWa)
        } else {

            // Enum toString gives the constant name, e.g. "SETTING_DEVICE", which matches its
            // status field.
            val mutableData: Map<String, String> = mapOf(
                "type" to "TOUCH",
                "status" to registerStatus.toString()
            )

            com.jalrolix.viettelpost.v3.ssosdk.listener?.invoke(mutableData)
        }
    }

    override fun checkBiometricAvailable(context: Activity, account: String): Map<String, String> {
        val registerStatus: BiometricStatus = biometricStatus(context, account)

        return mapOf(
            "type" to "TOUCH",
            "status" to registerStatus.toString()
        )
    }

    /**
     * Checks run in a fixed order, so the first failing condition wins: missing or unavailable
     * hardware or API level below M, then fingerprint permission, then enrollment, then whether
     * CredentialStore has this account registered. For example, with permission granted but no
     * fingerprints enrolled, the result is SETTING_DEVICE.
     */
    private fun biometricStatus(context: Activity, account: String): BiometricStatus {
        val canAuthenticate = BiometricManager.from(context).canAuthenticate()
        if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            return BiometricStatus.UNSUPORTED_DEVICE
        }
        // A result other than 0 (PERMISSION_GRANTED) means the permission is not held.
        if (ActivityCompat.checkSelfPermission(
                context,
                "android.permission.USE_FINGERPRINT"
            ) != 0
        ) {
            return BiometricStatus.REQUIRE_PERMISSION
        }
        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                return BiometricStatus.SETTING_DEVICE
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val registeredStatic = CredentialStore(context).getRegisterAccount(account)

                if (registeredStatic) {
                    return BiometricStatus.REGISTERED_APPLICATION
                } else {
                    return BiometricStatus.SETTING_APPLICATION
                }
            }
            else -> return BiometricStatus.UNSUPORTED_DEVICE
        }
    }

    override fun deleteCredential(context: Activity, accessToken: String, userName: String, listener: ((String) -> Unit)?) {

        // Kept in a separate package-level property from the registration listener, and replaces
        // any earlier one.
        com.jalrolix.viettelpost.v3.ssosdk.deleteCredListener = listener
        val sendIntent = Intent(context, WaActivity::class.java)
        val dataBundle = Bundle()
        dataBundle.putString("TOKEN", accessToken)
        dataBundle.putString("USERNAME", userName)
        // Besides TOKEN and USERNAME, which registration also sends, this bundle carries a
        // REMOVE_CRED entry and no DISPLAYNAME.
        dataBundle.putString("REMOVE_CRED", "REMOVE_CRED")
        sendIntent.putExtra("BUNDLE", dataBundle)
        context.startActivity(sendIntent)
    }

}
