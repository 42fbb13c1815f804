/*
 * Keeps the suspension state for ProfileRepositoryCompanion.param: two slots hold values across
 * suspension, label records where to resume, and invokeSuspend stores the result and calls param
 * again with this continuation. The companion carries its own decodeString table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.crypto.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [ProfileRepositoryCompanion.param]; holds the values kept
 * across suspension points.
 */
internal class DecodeContinuation(
    private val outer: ProfileRepositoryCompanion,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var spilled0: Any? = null
    var spilled1: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while the lower bits keep the stored resume point, then passes this
        // continuation to param with a null first argument.
        this.label = this.label or Int.MIN_VALUE
        return outer.param(null, this)
    }

    companion object {
        /** Key table for [decodeString], built on first use. */
        @JvmField
        var keyTable: CharArray? = null

        /** Decodes a string by XOR-ing each char with the key table. */
        @JvmStatic
        fun decodeString(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (i in 0 until 32767) {
                    // Uses 38 where the other decodeString copies use 52 and 29, which gives this
                    // class a separate table.
                    value = (value + (value xor i) + 38) % 63
                    table[i] = value.toChar()
                }
            }
            val table = keyTable!!
            val source = s.toCharArray()
            val decoded = CharArray(s.length)
            for (i in 0 until s.length) {
                decoded[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }
    }

}
