/*
 * Names the SharedPreferences file and the key prefix used to store encrypted PIN wrappers.
 */
package com.evlalia.Biometric;

public class Constants {
    public static String SHARED_PREFS_FILENAME = "cryptography_prefs";
    public static String CIPHERTEXT_WRAPPER = "ciphertext_wrapper";
}
