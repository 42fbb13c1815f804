package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/** Coroutine helpers shared by the view models. */
object CoroutineUtils {
    private const val TAG = "CoroutineUtils"

    /** Logs an exception a launched coroutine did not catch, so it does not crash the game. */
    fun exceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "uncaught coroutine exception", throwable)
    }
}
