/*
 * Builds suspend lambdas that, when run, get a PlatformClientContext for a coroutine scope through
 * a reflectively resolved static method. They then start either the error-activity flow for a
 * Status or the signup UI flow on its sdkUiApi. Nothing is resolved or started until the returned
 * lambda is invoked. inScope adapts such a lambda to run with a CoroutineScope receiver.
 */
package com.netflix.nfgsdk.internal.access

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.reflect.ReflectionCache
import com.netflix.nfgsdk.internal.PlatformClientContext

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

class AccessStatusHandler {
    /**
     * The cached method is used when present; otherwise it is resolved from the reflection cache.
     * Either way it is invoked with a null receiver and the scope as its only argument.
     */
    internal fun errorActivityFlow(scope: CoroutineScope, status: Status): suspend () -> Unit = {
        // resolves the platform context of the scope through the reflection cache
        val context = try {
            val cached = ReflectionCache.getCached(90483660)
            ((cached ?: ReflectionCache.resolveMethod(
                (ViewConfiguration.getScrollBarSize() shr 8) + 295,
                View.MeasureSpec.getSize(0).toChar(),
                45 - View.MeasureSpec.getSize(0),
                2125803330,
                false,
                "set",
                arrayOf(
                    ReflectionCache.resolveClass(
                        Color.blue(0) + 295,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        Color.alpha(0) + 45
                    ) as Class<*>
                )
            )) as Method).invoke(null, scope) as PlatformClientContext
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
            // surfaces the callee's own exception. Exceptions without a cause are rethrown
            // unchanged.
            throw e.cause ?: e
        }
        context.sdkUiApi.completeErrorActivityForStatusFlow(status)
    }

    /**
     * Follows the same lookup-and-invoke path as errorActivityFlow, then completes the signup UI
     * flow with no status argument.
     */
    internal fun signupFlow(scope: CoroutineScope): suspend () -> Unit = {
        // resolves the platform context of the scope through the reflection cache
        val context = try {
            val cached = ReflectionCache.getCached(90483660)
            ((cached ?: ReflectionCache.resolveMethod(
                294 - TextUtils.indexOf("", '0', 0, 0),
                View.resolveSize(0, 0).toChar(),
                45 - (ViewConfiguration.getPressedStateDuration() shr 16),
                2125803330,
                false,
                "set",
                arrayOf(
                    ReflectionCache.resolveClass(
                        (ViewConfiguration.getTouchSlop() shr 8) + 295,
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        44 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                )
            )) as Method).invoke(null, scope) as PlatformClientContext
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper here too, so the callee's own exception reaches the
            // caller.
            throw e.cause ?: e
        }
        context.sdkUiApi.completeSignupUIFlow()
    }

    /**
     * The CoroutineScope receiver is ignored; the block only runs when the returned lambda is
     * invoked.
     */
    internal fun inScope(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
        block()
    }

    companion object
}
