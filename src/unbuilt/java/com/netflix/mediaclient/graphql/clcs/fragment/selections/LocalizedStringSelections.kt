/*
 * Builds the Apollo compiled selection tree for a fragment with __typename, a required
 * LocalizedString field whose name is produced at load time, and an optional durationMs.
 * Initialization sets the decode key, builds the inner fragment list, runs decodeString on an
 * encoded literal with parameters derived from platform values, and then assembles the root list.
 * Each decoded character passes through a method fetched by id from MethodCache and invoked by
 * reflection. The selections getter hands back that root list.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.decode.state.DecodeState
import com.netflix.mediaclient.graphql.clcs.type.DurationType
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.runtime.MethodCache
import java.lang.reflect.Method

object LocalizedStringSelections {
    // Counters stepped on each call; they do not affect any result.
    private var decodeCounter = 0
    private var decodeCounterNext = 1
    private var accessCounterNext = 0
    private var initCounter = 1
    private var decodeKey = 0
    private var accessCounter = 1
    /**
     * Inner level: __typename plus an inline LocalizedString fragment over the listed concrete
     * types, with its fields taken from LocalizedStringFragmentSelections.
     */
    private val fragmentSelections: List<CompiledSelection>
    private val rootSelections: List<CompiledSelection>
    private var initCounterNext = 0

    init {
        // Must run before decodeString, which reads decodeKey for every character; without it the
        // helper would receive the declared initializer instead.
        initDecodeKey()
        fragmentSelections = listOf(
            CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build(),
            CompiledFragment.Builder("LocalizedString", listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString"))
                .selections(LocalizedStringFragmentSelections.getSelections()).build()
        )
        val typenameField = CompiledField.Builder("__typename", StringType.Companion.getType().notNull()).build()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // length is 6 minus the sign of the packed position, so 5, 6 or 7; it must not exceed the
        // 7 chars of the encoded literal, or chars!![index] throws.
        val length = 6 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
        // The shift drops the low 16 bits, so any timeout below 65536 gives rotation 3;
        // decodeString rotates only for positive values and needs rotation no larger than length.
        val rotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
        // A scroll bar size below 256 shifts to 0 and leaves offset at 248, which decodeString
        // adds to each encoded char code.
        val offset = 248 - (ViewConfiguration.getScrollBarSize() shr 8)
        // One-slot array that decodeString fills with its result, since it returns nothing.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(length, rotation, offset, false, "\ufff8\ufffe\ufffc\u0004\ufffc\n\n", decoded)
        // intern returns the pooled instance of the decoded text, which then names the required
        // LocalizedString field.
        val fieldName = (decoded[0] as String).intern()
        rootSelections = listOf(
            typenameField,
            CompiledField.Builder(fieldName, LocalizedStringType.Companion.getType().notNull())
                .selections(fragmentSelections).build(),
            CompiledField.Builder("durationMs", DurationType.Companion.getType()).build()
        )
        val initStep = initCounter + 13
        initCounterNext = initStep % 128
        val initParity = initStep % 2
    }

    /**
     * Decodes [encoded] into out[0]: each char is offset and passed through a reflected helper,
     * then the result is optionally rotated left by [rotation] and reversed.
     */
    private fun decodeString(length: Int, rotation: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
        val zero = 2 % 2
        val entryStep = decodeCounter + 43
        decodeCounterNext = entryStep % 128
        val chars: CharArray?
        if (entryStep % 2 == 0) {
            val trap = 19 / 0
            chars = encoded?.toCharArray()
        } else {
            chars = encoded?.toCharArray()
        }
        // state carries index, current char and shift, and the reflected helpers receive this same
        // object as both arguments.
        val state = DecodeState()
        var result = CharArray(length)
        state.index = 0
        // Nothing in this loop body changes state.index except the second reflected call, so
        // termination relies on that call moving it forward.
        while (state.index < length) {
            state.current = chars!![state.index]
            // toChar keeps only the low 16 bits, so a sum above 65535 wraps, e.g. 65535 + 1
            // becomes 0.
            result[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val encodedChar = result[position]
            val key = decodeKey
            // The helper gets the offset char code and decodeKey, and its Char result replaces
            // that slot; invoke with a null receiver requires the resolved method to be static.
            val decodedChar: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = encodedChar.code
                var method = MethodCache.lookup(-513217055)
                if (method == null) {
                    method = MethodCache.resolve(
                        View.MeasureSpec.getSize(0) + 121,
                        (27816 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        46 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        -1699124881, false, "v",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to surface the helper's own exception; a throwable without
                // a cause is rethrown unchanged.
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
            result[position] = decodedChar
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = MethodCache.lookup(-954058846)
                if (method == null) {
                    method = MethodCache.resolve(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 122,
                        (27817 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        46 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        -1124879572, false, "w",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
        // Rotates left by state.shift through a copy: copy[0..shift) goes to the end and
        // copy[shift..length) to the front, e.g. "abcde" with shift 3 becomes "deabc"; a shift
        // above length makes length - shift negative and arraycopy throws.
        if (rotation > 0) {
            val rotateStep = decodeCounterNext + 111
            decodeCounter = rotateStep % 128
            val rotateParity = rotateStep % 2
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        // Skipped in the only call here, where reverse is false; otherwise fills a fresh array
        // back to front, e.g. "abc" becomes "cba", again relying on the reflected call to advance
        // state.index.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val reverseStep = decodeCounter + 97
                decodeCounterNext = reverseStep % 128
                val reverseParity = reverseStep % 2
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.lookup(-954058846)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.resolve(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 120,
                            (TextUtils.getCapsMode("", 0, 0) + 27817).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 46,
                            -1124879572, false, "w",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            val doneStep = decodeCounter + 3
            decodeCounterNext = doneStep % 128
            val doneParity = doneStep % 2
            result = reversed
        }
        val decoded = String(result)
        val exitStep = decodeCounterNext + 63
        decodeCounter = exitStep % 128
        val exitParity = exitStep % 2
        out[0] = decoded
    }

    /**
     * Returns rootSelections, the same list on every call.
     */
    val selections: List<CompiledSelection>
        get() {
            val zero = 2 % 2
            val firstStep = accessCounter + 11
            accessCounterNext = firstStep % 128
            val firstParity = firstStep % 2
            val result = rootSelections
            val secondStep = accessCounterNext + 65
            accessCounter = secondStep % 128
            val secondParity = secondStep % 2
            return result
        }

    /**
     * Assigns the fixed key that decodeString passes to its per-character helper; calling it again
     * restores that key.
     */
    internal fun initDecodeKey() {
        decodeKey = -1362218176
    }
}
