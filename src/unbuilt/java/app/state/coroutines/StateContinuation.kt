/*
 * Resumes StateOwner.update: each resume records the result, sets state's sign bit without
 * changing its lower bits, and re-enters update with this continuation.
 */
package app.state.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateContinuation(
    private val owner: StateOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return owner.update(this)
    }
}
