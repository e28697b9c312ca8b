package com.zipoapps.premiumhelper.util

/** Stand-in for the premium helper's result type of an ad load. */
sealed class PHResult<out T> {
    class Success<out T>(val value: T) : PHResult<T>()

    class Failure(val throwable: Exception?) : PHResult<Nothing>()
}
