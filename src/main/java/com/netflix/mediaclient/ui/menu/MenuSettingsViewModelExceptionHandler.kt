/*
 * Provides a coroutine context element, registered under the key passed in, that writes any
 * uncaught coroutine exception to the error log.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler implementation.
 */
class MenuSettingsViewModelExceptionHandler(key: CoroutineExceptionHandler.Key):
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logs the uncaught exception.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the exception's string form is logged; the context and stack trace go unused.
        Log.e(MenuSettingsViewModel.logTag, "CoroutineExceptionHandler caught exception $exception")
    }
}
