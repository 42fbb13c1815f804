/*
 * Continuation for a suspending StringResolver.resolve. On resume it stores the result, sets the
 * sign bit of state (1 becomes -2147483647) and calls resolve again with itself.
 */
package app.flow.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResumeContinuation(
    private val owner: StringResolver,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var firstSpill: Any? = null

    @JvmField
    var secondSpill: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.state = this.state or Int.MIN_VALUE
        return owner.resolve(this)
    }
}
