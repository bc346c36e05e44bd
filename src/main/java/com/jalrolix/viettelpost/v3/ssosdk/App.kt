/*
 * Two top-level nullable callbacks, shared process-wide, unset by default.
 */
package com.jalrolix.viettelpost.v3.ssosdk

var listener: ((Map<String, String>) -> Unit)? = null

var deleteCredListener: ((String) -> Unit)? = null
