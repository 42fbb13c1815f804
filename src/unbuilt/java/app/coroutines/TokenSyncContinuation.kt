/*
 * Continuation object for SyncStep.execute that keeps two spilled values, the last result and a
 * label. invokeSuspend stores the incoming result, marks the label and calls execute again with
 * itself. A companion decode helper XORs text with a cached generated table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that holds the suspended state of [SyncStep.execute].
 */
internal class TokenSyncContinuation(
    private val owner: SyncStep,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Public so that execute can save values here across a suspension; nothing in this class reads
     * them.
     */
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption through this continuation
        label = label or Int.MIN_VALUE
        // Whatever execute returns, including the suspended marker, goes straight back to
        // ContinuationImpl.
        return owner.execute(this)
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /**
         * XORs every character of [encoded] with a generated key table.
         */
        @JvmStatic
        fun decode(encoded: String): String {
            if (decodeTable == null) {
                val table = CharArray(32767)
                decodeTable = table
                var value = 3
                for (index in 0 until 32767) {
                    // Same table scheme as the other decode helpers but with step 60; each value
                    // stays in 0 to 62.
                    value = (value + (value xor index) + 60) % 63
                    table[index] = value.toChar()
                }
            }
            val table = decodeTable!!
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            for (index in 0 until encoded.length) {
                decoded[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(decoded)
        }
    }
}
