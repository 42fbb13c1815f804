/*
 * Supplies one shared CoroutineExceptionHandler that logs uncaught coroutine exceptions under the
 * MenuSettingsViewModel log tag and does nothing else. A failing coroutine is therefore recorded
 * but not rethrown by this handler.
 */
package com.netflix.mediaclient.util

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object SystemMetricsCollector {

    @JvmStatic
    val exceptionHandler: CoroutineExceptionHandler =
        LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * It is registered under CoroutineExceptionHandler.Key, so it fills the handler slot of any
     * coroutine context it is added to.
     */
    private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val message = "CoroutineExceptionHandler caught exception $exception"
            Log.log(MenuSettingsViewModel.logTag, message)
        }
    }
}
