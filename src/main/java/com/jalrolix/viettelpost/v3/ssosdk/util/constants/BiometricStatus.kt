/*
 * Biometric availability and outcome states. LibraryClientImpl reports the constant name in its
 * "status" map entry, and that name equals each status string.
 */
package com.jalrolix.viettelpost.v3.ssosdk.util.constants

enum class BiometricStatus(val status: String) {
    UNSUPORTED_DEVICE("UNSUPORTED_DEVICE"),
    SETTING_DEVICE("SETTING_DEVICE"),
    SETTING_APPLICATION("SETTING_APPLICATION"),
    REQUIRE_PERMISSION("REQUIRE_PERMISSION"),
    REGISTERED_APPLICATION("REGISTERED_APPLICATION"),
    CANCEL("CANCEL"),
    SUCCESS("SUCCESS"),
    UNKNOWN("UNKNOWN"),
    WRONG_CREDENTIAL("WRONG_CREDENTIAL")
}
