/*
 * Logs any exception that escapes a coroutine using this handler as a SocialUiAgent failure,
 * without rethrowing it.
 */
package com.netflix.games.social.ui.agent

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers supply the key, and only CoroutineExceptionHandler.Key lets coroutines find this element
 * as their handler.
 */
class SocialUiExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.error(
            "nf_socialUiAgentImpl",
            "SocialUiAgent Failed",
            exception
        )
    }
}
