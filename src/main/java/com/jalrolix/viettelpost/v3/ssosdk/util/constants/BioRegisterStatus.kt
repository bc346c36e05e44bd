/*
 * Outcomes of a biometric registration attempt, each carrying its own name as its status.
 */
package com.jalrolix.viettelpost.v3.ssosdk.util.constants

enum class BioRegisterStatus(val status: String) {
    CANCEL("CANCEL"),
    SUCCESS("SUCCESS"),
    WRONG_CREDENTIAL("WRONG_CREDENTIAL"),
    UNKNOWN("UNKNOWN")
}
