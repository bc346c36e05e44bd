package com.jalrolix.viettelpost.v3.ssosdk.util

/**
 * Outcome of a server call: its data, or the exception that stopped it. Covariant, so a
 * Result<X> is also a Result<X?>.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
