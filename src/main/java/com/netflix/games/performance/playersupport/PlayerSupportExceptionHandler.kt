package com.netflix.games.performance.playersupport

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * `CoroutineExceptionHandler` installed on the internal scope in
 * [PlayerSupportServiceImpl]. Unhandled coroutine exceptions are logged here
 * and swallowed.
 */
class PlayerSupportExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Only the exception's string form is logged, with no stack trace. Nothing is rethrown, so
        // the failure ends here.
        Log.error(
            PlayerSupportServiceImpl.logTag,
            "PlayerSupportServiceImpl#showHelpModal caught exception $exception",
        )
    }
}
