/*
 * Builds the Apollo selection set for the ngpLogout mutation. Its nullable result is split by
 * __typename into NGPLogoutSuccess and NGPLogoutFailure fragments. The failure branch selects
 * reason, and the success branch selects a field whose name is computed by decrypt while the
 * object initialises. Initialisation runs in source order: the counters and keys are set first,
 * then initKeys runs, then successFields, failureFields, logoutFragments and logoutMutationFields
 * are built, each feeding the next. getLogoutMutation returns the finished list and steps the
 * shared counters.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.reflection.ReflectedMethods
import com.netflix.nfgsdk.internal.graphql.data.type.LogoutResultType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import java.lang.reflect.Method

object LogoutMutation {
    /**
     * Returns the prebuilt logoutMutationFields list after advancing snapshotCounter and
     * accessCounter.
     */
    @JvmStatic
    fun getLogoutMutation(): List<CompiledSelection> {
        2 % 2
        // Both counters are kept within 0..127 by % 128; from the initial snapshotCounter 1,
        // entryStep is 102 and accessCounter becomes 102.
        val entryStep = snapshotCounter + 101
        accessCounter = entryStep % 128
        val access = accessCounter
        entryStep % 2
        val selections = logoutMutationFields
        val exitStep = access + 37
        snapshotCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
        return selections
    }

    /**
     * Each key's code is XORed with this mask and then narrowed through toInt().toChar(), so only
     * the low 16 bits of the XOR reach the round arithmetic.
     */
    private const val KEY_MASK = -0x1a162a7d66d3a507L

    private var dispatchIndex = 0
    private var dispatchSeed = 1
    private var keyA: Char = '\u0000'
    private var keyB: Char = '\u0000'
    private var snapshotCounter = 1
    private var hashCounter = 0
    private var keyC: Char = '\u0000'
    private var keyD: Char = '\u0000'
    private var accessCounter = 0
    private var builderCounter = 1

    /**
     * This block must stay above successFields. That property's initialiser calls decrypt, and
     * running it before initKeys would use zero keys.
     */
    init {
        initKeys()
    }

    private val successFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = run {
                // SystemClock.elapsedRealtime counts milliseconds since boot. A value of 5000
                // gives a sign of 1 and length 8 − 1 = 7, while a value of 0 would give 8.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val length = 8 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                // Only the first length chars of the eight decoded chars are kept. intern()
                // returns the JVM's canonical instance of that string.
                decrypt(length, "\u88d2\u5592\u7894\u4cca\ue3f2\u0ea5\u7913\u3ae0").intern()
            },
            type = StringType.Companion.type.notNull(),
        ).build()
    )

    private val failureFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "reason",
            type = StringType.Companion.type.notNull(),
        ).build()
    )

    private val logoutFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            "NGPLogoutSuccess",
            listOf(
                "NGPLogoutSuccess"
            ),
        ).selections(successFields).build(),
        CompiledFragment.Builder(
            "NGPLogoutFailure",
            listOf(
                "NGPLogoutFailure"
            ),
        ).selections(failureFields).build()
    )

    /**
     * The root ngpLogout field, which is nullable. This is the list that getLogoutMutation hands
     * out.
     */
    private val logoutMutationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLogout",
            type = LogoutResultType.Companion.type,
        ).selections(logoutFragments).build()
    )

    init {
        // With hashCounter at 0, hashStep is 45, so builderCounter becomes 45.
        val hashStep = hashCounter + 45
        builderCounter = hashStep % 128
        hashStep % 2
    }

    // Decodes a string in two-char blocks; the cipher rounds are resolved reflectively.
    private fun decrypt(length: Int, s: String?): String {
        2 % 2
        val entryStep = dispatchIndex + 43
        dispatchSeed = entryStep % 128
        val source: CharArray?
        if (entryStep % 2 == 0) {
            2 / 0
            source = s?.toCharArray()
        } else {
            source = s?.toCharArray()
        }
        val encoded = source!!
        // The loop reads and advances this object's position field.
        val state = com.cipher.runtime.CipherState()
        val decoded = CharArray(encoded.size)
        state.position = 0
        val blockBuffer = CharArray(2)
        // Each pass decodes two chars at position and position+1, so the input length must be even
        // or the writes run past the end of decoded.
        while (state.position < encoded.size) {
            val loopStep = dispatchSeed + 49
            dispatchIndex = loopStep % 128
            val parity = loopStep % 2
            var sum = 58224
            if (parity != 0) {
                blockBuffer[1] = encoded[state.position]
                blockBuffer[0] = encoded[state.position % 1]
            } else {
                blockBuffer[0] = encoded[state.position]
                blockBuffer[1] = encoded[state.position + 1]
            }
            // Runs 16 rounds per block. sum starts at 58224 and drops by 40503 after each round,
            // and every round updates the right char first, then the left char using the new
            // right.
            for (round in 0 until 16) {
                val v = blockBuffer[1]
                val x = blockBuffer[0]
                // Mixes the left char with sum, its own left shift by 4, and keyA narrowed through
                // KEY_MASK. The result is passed, along with the right char, the left char shifted
                // right by 5, and keyC, to the reflectively resolved method.
                val y = (x.code + sum) xor ((x.code shl 4) + (keyA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val y0 = x.code ushr 5
                val y1 = keyC
                val newRight: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = y1.code
                    args[2] = y0
                    args[1] = y
                    args[0] = v.code
                    // The Method is taken from ReflectedMethods.cached by id. When that returns
                    // null, it is obtained through resolve with the four-int signature.
                    var method: Any? = ReflectedMethods.cached(926161149)
                    if (method == null) {
                        method = ReflectedMethods.resolve(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 122,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 27817).toChar(),
                            TextUtils.getTrimmedLength("") + 46, 1290116211, false, "r",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invocation wraps failures, so rethrowing the cause lets the
                    // original exception reach the caller.
                    throw e.cause ?: e
                }
                blockBuffer[1] = newRight
                val left = blockBuffer[0]
                // Mirrors the first half-round, using the freshly computed right char together
                // with keyB and keyD.
                val mixed = (newRight.code + sum) xor ((newRight.code shl 4) + (keyB.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shifted = newRight.code ushr 5
                val secondKey = keyD
                val newLeft: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = left.code
                    var method: Any? = ReflectedMethods.cached(926161149)
                    if (method == null) {
                        method = ReflectedMethods.resolve(
                            121 - Gravity.getAbsoluteGravity(0, 0),
                            (27865 - AndroidCharacter.getMirror('0').code).toChar(),
                            45 - KeyEvent.getModifierMetaStateMask().toByte(), 1290116211, false, "r",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                blockBuffer[0] = newLeft
                sum -= 40503
            }
            decoded[state.position] = blockBuffer[0]
            decoded[state.position + 1] = blockBuffer[1]
            // state.position is changed nowhere else in this loop, so the loop ends only if this
            // reflective call moves it forward.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectedMethods.cached(-289338725)
                if (method == null) {
                    method = ReflectedMethods.resolve(
                        121 - Color.red(0),
                        ((ViewConfiguration.getLongPressTimeout() shr 16) + 27817).toChar(),
                        Color.argb(0, 0, 0, 0) + 46, -1794077163, false, "p",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val str1 = String(decoded, 0, length)
        val exitStep = dispatchSeed + 49
        dispatchIndex = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
        return str1
    }

    /**
     * Assigns the four chars that decrypt mixes into each round. It is called from the first init
     * block before any field that needs decrypt is built.
     */
    internal fun initKeys() {
        keyB = '\ua31d'
        keyD = '\u37b1'
        keyA = '\ua323'
        keyC = '\u9df1'
    }
}
