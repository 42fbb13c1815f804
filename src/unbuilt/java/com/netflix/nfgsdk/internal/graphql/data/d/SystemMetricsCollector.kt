/*
 * Builds the Apollo compiled-selection tree for the ngpAchievement_unlockedMarkAsRead mutation,
 * which takes its input from the variable input and returns a non-null list of non-null results,
 * each resolved by __typename into a success fragment or one of two error fragments. The two error
 * fragments select a field whose name is not written out but decoded at init by decodeString from
 * an eight-character encoded string. decodeString runs 16 rounds per character pair using the four
 * key chars that initKeys sets, and fetches its round and step functions through MethodRegistry,
 * so initKeys must run before the first decode. unlockedMarkAsRead then hands out the finished
 * root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.decoder.runtime.DecodeState
import com.netflix.mediaclient.reflection.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.MarkAsReadResultType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampScalarType
import java.lang.reflect.Method

object SystemMetricsCollector {
    private var decodeCounterStep: Int = 0
    private var decodeCounter: Int = 1
    private var selectionsCounterStep: Int = 1
    private var selectionsCounter: Int = 0
    /**
     * Set by initKeys; in decodeString key0 and key1 feed the step that rewrites the right half,
     * and key2 and key3 feed the step that rewrites the left half.
     */
    private var key2: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var initCounter: Int = 1
    private var key3: Char = '\u0000'
    private var key0: Char = '\u0000'
    /**
     * Each selection list is assigned once in init and is passed into a list built after it,
     * ending in rootSelections.
     */
    private val markAsReadSuccessSelections: List<CompiledSelection>
    private val unknownAchievementErrorSelections: List<CompiledSelection>
    private val achievementLockedErrorSelections: List<CompiledSelection>
    private val resultSelections: List<CompiledSelection>
    private val rootSelections: List<CompiledSelection>
    private var initCounterStep: Int = 0

    init {
        // Runs before any decodeString call because the cipher rounds read key0 to key3.
        initKeys()
        // Success branch: all three fields are declared notNull, so a success entry must carry
        // achievementName, idempotentKey and readAt.
        this.markAsReadSuccessSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "achievementName",
                    (IdScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledField.Builder(
                    "idempotentKey",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledField.Builder(
                    "readAt",
                    (TimestampScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build()
            )
        val unknownAchievementName =
            CompiledField.Builder(
                "achievementName",
                (IdScalarType.Companion.type() as CompiledType).notNull()
            )
                .build()
        // decodeString keeps only the first unknownNameLength characters of its eight-character
        // output, so this value sets the length of the decoded field name.
        val unknownNameLength = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val unknownDecoded = arrayOfNulls<Any>(1)
        // The encoded input has eight chars, decoded as four pairs; the result lands in
        // unknownDecoded[0], which the next line casts to String.
        decodeString(unknownNameLength, "\u4a6b\u7afe\u3eb9\u7b13\u557c\u9ab9\u96cb\u6309", unknownDecoded)
        // intern() returns the canonical instance of the decoded name, so an identical name
        // interned elsewhere shares it.
        val unknownFieldName = (unknownDecoded[0] as String).intern()
        // Unknown-achievement error: the non-null achievementName plus the decoded field as a
        // nullable String.
        this.unknownAchievementErrorSelections =
            listOf<CompiledSelection>(
                unknownAchievementName,
                CompiledField.Builder(
                    unknownFieldName,
                    StringScalarType.Companion.type() as CompiledType
                )
                    .build()
            )
        val lockedAchievementName =
            CompiledField.Builder(
                "achievementName",
                (IdScalarType.Companion.type() as CompiledType).notNull()
            )
                .build()
        // Color.blue(0) takes the low byte of 0, which is 0, so lockedNameLength is 7 and the name
        // is the first 7 of the 8 decoded chars.
        val lockedNameLength = 7 - Color.blue(0)
        val lockedDecoded = arrayOfNulls<Any>(1)
        // Same encoded input as the unknown-achievement branch, so the locked-error field name
        // comes from the same decoded text.
        decodeString(lockedNameLength, "\u4a6b\u7afe\u3eb9\u7b13\u557c\u9ab9\u96cb\u6309", lockedDecoded)
        val lockedFieldName = (lockedDecoded[0] as String).intern()
        // The locked error pairs the non-null achievementName with the decoded field, a nullable
        // String.
        this.achievementLockedErrorSelections =
            listOf<CompiledSelection>(
                lockedAchievementName,
                CompiledField.Builder(
                    lockedFieldName,
                    StringScalarType.Companion.type() as CompiledType
                )
                    .build()
            )
        // __typename is non-null so each result names its concrete type; every fragment's
        // condition lists only its own type name, so each entry matches at most one of the three
        // fragments.
        this.resultSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "__typename",
                    (StringScalarType.Companion.type() as CompiledType).notNull()
                )
                    .build(),
                CompiledFragment.Builder("NGPAchievement_MarkAsReadSuccess",
                    listOf("NGPAchievement_MarkAsReadSuccess")).selections(markAsReadSuccessSelections)
                    .build(),
                CompiledFragment.Builder(
                    "NGPAchievement_UnknownAchievementError",
                    listOf("NGPAchievement_UnknownAchievementError")
                ).selections(unknownAchievementErrorSelections)
                    .build(),
                CompiledFragment.Builder(
                    "NGPAchievement_AchievementLockedError",
                    listOf("NGPAchievement_AchievementLockedError")
                ).selections(achievementLockedErrorSelections)
                    .build()
            )
        // The input argument is bound to CompiledVariable("input"), so its value comes from the
        // operation's variables; notNull().list().notNull() forbids both a null list and null
        // entries.
        this.rootSelections =
            listOf<CompiledSelection>(
                CompiledField.Builder(
                    "ngpAchievement_unlockedMarkAsRead",
                    (MarkAsReadResultType.Companion.type() as CompiledType).notNull().list().notNull()
                )
                    .arguments(
                        listOf(
                            CompiledArgument.Builder(
                                NgpMutationTypes.Companion.unlockedMarkAsReadInput()
                            )
                                .value(CompiledVariable("input")).build()
                        )
                    )
                    .selections(resultSelections).build()
            )
        val next = initCounter + 93
        initCounterStep = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun unlockedMarkAsRead(): List<CompiledSelection> {
        val counter = selectionsCounter + 79
        selectionsCounterStep = counter % 128
        // Returns the root list built in init, the same instance on each call.
        val selections = rootSelections
        val next = selectionsCounterStep + 1
        selectionsCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return selections
    }

    // Decodes an encoded field name in 16 cipher rounds per character pair; the round
    // functions and the pair step are resolved reflectively.
    private fun decodeString(length: Int, encoded: String, out: Array<Any?>) {
        // Works on pairs: each outer pass takes two chars starting at state.index, runs 16 rounds
        // and writes both back at index and index+1, so the encoded length must be even; the
        // eight-char inputs here give four passes.
        val chars = encoded.toCharArray()
        val state = DecodeState()
        val decoded = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        // Only the reflective call that receives state as both arguments can change state.index
        // inside this loop, so the loop ends only if that call advances it.
        while (state.index < chars.size) {
            val counter = decodeCounter + 33
            decodeCounterStep = counter % 128
            // sum starts at 58224 and drops by 40503 after each round: 58224, then 17721, then
            // -22782, and so on through 16 rounds.
            var sum = 58224
            var round: Int
            if (counter % 2 != 0) {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index ushr 1]
                round = 1
            } else {
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                round = 0
            }
            // Each round first replaces the right half using the left, then the left using the new
            // right, so the two steps cannot be swapped.
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // The key term xors key0 with a 64-bit constant and keeps only the low 16 bits
                // through toInt().toChar() before it is added to left shl 4.
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (key0.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val firstKeyHigh = key1
                val newRight: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKeyHigh.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right.code
                    // The round function is cached by id and resolved only on a miss;
                    // makeMeasureSpec(0, 0) and getSize(0) both return 0, so resolve receives 121
                    // and 46.
                    var method = MethodRegistry.cached(926161149)
                    if (method == null) {
                        method = MethodRegistry.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 121,
                            (27817 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            View.MeasureSpec.getSize(0) + 46,
                            1290116211,
                            false,
                            "r",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause surfaces the round function's own exception, and a
                    // throwable without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new right half is stored before the left step reads it.
                pair[1] = newRight
                val currentLeft = pair[0]
                val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (key2.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
                val rightShift = newRight.code ushr 5
                val secondKeyHigh = key3
                val newLeft: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKeyHigh.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = currentLeft.code
                    // Same id as the first step, so once cached both steps call one function, each
                    // with its own arguments.
                    var method = MethodRegistry.cached(926161149)
                    if (method == null) {
                        // This lookup builds its arguments another way: indexOf on empty strings
                        // gives 0, so offset is 121; a positive elapsedRealtime gives 27818 - 1 =
                        // 27817; the length of (0, 0) is 0, giving 46.
                        val offset = TextUtils.indexOf("", "", 0) + 121
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val length = PointF.length(0.0f, 0.0f)
                        method = MethodRegistry.resolve(
                            offset,
                            (27818 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            46 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                            1290116211,
                            false,
                            "r",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                pair[0] = newLeft
                sum -= 40503
                round++
                val step = decodeCounterStep + 17
                decodeCounter = step % 128
            }
            // Both halves go back to their original positions in the output buffer.
            decoded[state.index] = pair[0]
            decoded[state.index + 1] = pair[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // The pair step is a separate function with its own id; its arguments reduce to
                // 121, 27817 and 46 because the packed child of 0 is -1, lastIndexOf finds no '0'
                // and returns -1, and 0 quarter-seconds convert to 0.0 degrees.
                var method = MethodRegistry.cached(-289338725)
                if (method == null) {
                    val offset = 120 - ExpandableListView.getPackedPositionChild(0L)
                    val seed = (27816 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = MethodRegistry.resolve(
                        offset,
                        seed,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 46,
                        -1794077163,
                        false,
                        "p",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the first length chars are kept; a length above the decoded size makes the String
        // constructor throw.
        out[0] = String(decoded, 0, length)
    }

    @JvmStatic
    internal fun initKeys() {
        // Assigns the same fixed values each time, so calling initKeys again leaves the keys
        // unchanged.
        key2 = '\uc725'
        key3 = '\u71c3'
        key0 = '\u271d'
        key1 = '\u91bc'
    }
}
