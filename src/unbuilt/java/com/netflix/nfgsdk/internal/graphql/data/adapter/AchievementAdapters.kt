/*
 * Converts the JSON response of the unlock-achievement GraphQL mutation to and from Kotlin data
 * objects, using Apollo adapters. UnlockDataAdapter reads the list under ngpAchievement_unlock and
 * hands each element to UnlockResultAdapter. UnlockResultAdapter reads __typename first, then, for
 * each type condition that matches, rewinds the buffered reader so the matching fragment adapter
 * can read the same object again. The two error adapters build their second field name at runtime
 * with a decode routine, which resolves helper methods reflectively through MethodCache and
 * updates counters held in the adapter objects; because these are Kotlin objects, that state is
 * shared by every call. Each write mirrors its read and emits fields in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.codec.strings.DecodeCursor
import com.codec.strings.DecodeState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementMutation.OnArchivedAchievementError
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementMutation.OnUnknownAchievementError
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementMutation.OnUnlockSuccess
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementMutation.UnlockResult
import java.lang.reflect.Method

// Runs a reflective call and rethrows the underlying cause when it fails.
private inline fun <T> unwrapping(block: () -> T): T {
    // Method.invoke wraps anything the target method throws in an InvocationTargetException, so
    // rethrowing e.cause gives callers the target's own exception. A throwable with no cause, such
    // as a ClassCastException from the result cast inside block, is rethrown unchanged.
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

/**
 * The suppression covers the static ViewConfiguration calls, such as getEdgeSlop and
 * getWindowTouchSlop, that the platform marks deprecated and that the decoders below use.
 */
@Suppress("DEPRECATION")
object AchievementAdapters {

    /**
     * Top-level adapter for the mutation's Data; it owns only the single ngpAchievement_unlock
     * field.
     */
    object UnlockDataAdapter : com.apollographql.apollo.api.Adapter<Data> {
        /**
         * selectName returns the index of a matched name in this list, so 0 always means
         * ngpAchievement_unlock; any other result ends the read loop.
         */
        private val RESPONSE_NAMES = listOf("ngpAchievement_unlock")

        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): Data {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: Data,
        ) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Loops over the object's names until selectName returns something other than 0; if the
         * key appears twice, the last value wins.
         */
        fun read(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): Data {
            var diffList: List<UnlockResult>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each element into memory before UnlockResultAdapter sees
                    // it. UnlockResultAdapter depends on this because it calls reader.rewind(),
                    // which works only on a buffered object. list() maps the JSON array to a List.
                    0 -> diffList = UnlockResultAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField returns Nothing, so a response without the key throws here, and the
            // compiler treats diffList as non-null from this point on.
            if (diffList == null) {
                com.apollographql.apollo.api.missingField(reader, "ngpAchievement_unlock")
            }

            return Data(
                ngpAchievementUnlock = diffList,
            )
        }

        /**
         * Writes only the field name and its array; any enclosing object braces are left to the
         * caller.
         */
        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: Data,
        ) {
            writer.name("ngpAchievement_unlock")
            // Uses the same obj(true).list() chain as read, so each element is wrapped in its own
            // JSON object on the way out.
            UnlockResultAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievementUnlock)
        }

        const val ADAPTER_CODE = 8
    }

    /**
     * Adapter for one element of the unlock list, a union whose concrete shape is chosen by
     * __typename.
     */
    object UnlockResultAdapter : com.apollographql.apollo.api.Adapter<UnlockResult> {
        /**
         * Only __typename is selected in the first pass, so every other field is skipped there and
         * left for the fragment adapters to read after a rewind.
         */
        private val TYPE_NAME_FIELD = listOf("__typename")

        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): UnlockResult {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: UnlockResult,
        ) {
            write(writer, customScalarAdapters, value)
        }

        fun read(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): UnlockResult {
            var typename: String? = null

            while (true) {
                when (reader.selectName(TYPE_NAME_FIELD)) {
                    // __typename is read with the non-null StringAdapter, so a JSON null here
                    // fails inside the adapter rather than reaching the check below.
                    0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // checkNotNull throws IllegalStateException with this message when the object has no
            // __typename at all.
            checkNotNull(typename) { "__typename was not found" }

            var onUnlockSuccess: OnUnlockSuccess? = null
            // evaluate returns true when typename is one of the listed possible types.
            // falseVariables and deferredFragmentIdentifiers are passed because evaluate also
            // handles skip/include variables and deferred fragments; here the condition is a type
            // check only. For example, typename NGPAchievement_UnlockSuccess makes this branch
            // true and the other two false, so the result holds one fragment and two nulls.
            if (com.apollographql.apollo.api.possibleTypes("NGPAchievement_UnlockSuccess").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                    )
            ) {
                // Rewinding is needed before each fragment read: the first pass and any earlier
                // fragment have already consumed the buffered object. After the rewind, the
                // fragment adapter sees every field again, including fields that came before
                // __typename.
                reader.rewind()
                onUnlockSuccess = UnlockSuccessAdapter.read(reader, customScalarAdapters)
            }

            var onUnknownAchievementError: OnUnknownAchievementError? = null
            if (com.apollographql.apollo.api.possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                    )
            ) {
                // Same rewind-then-read step for the unknown-achievement error fragment.
                reader.rewind()
                onUnknownAchievementError = UnknownAchievementErrorAdapter.read(reader, customScalarAdapters)
            }

            var onArchivedAchievementError: OnArchivedAchievementError? = null
            if (com.apollographql.apollo.api.possibleTypes("NGPAchievement_ArchivedAchievementError").evaluate(
                    customScalarAdapters.falseVariables,
                    typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                    )
            ) {
                // Same rewind-then-read step for the archived-achievement error fragment.
                reader.rewind()
                onArchivedAchievementError = ArchivedAchievementErrorAdapter.read(reader, customScalarAdapters)
            }

            // An unrecognised typename still gives a valid UnlockResult, with all three fragment
            // fields null.
            return UnlockResult(
                __typename = typename,
                onUnlockSuccess = onUnlockSuccess,
                onUnknownAchievementError = onUnknownAchievementError,
                onArchivedAchievementError = onArchivedAchievementError,
            )
        }

        /**
         * Writes __typename followed by the fields of every non-null fragment, all flat in the
         * same JSON object. The fragment writers therefore emit bare name/value pairs and no
         * braces of their own.
         */
        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: UnlockResult,
        ) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onUnlockSuccess != null) {
                UnlockSuccessAdapter.write(writer, customScalarAdapters, value.onUnlockSuccess)
            }
            if (value.onUnknownAchievementError != null) {
                UnknownAchievementErrorAdapter.write(writer, customScalarAdapters, value.onUnknownAchievementError)
            }
            if (value.onArchivedAchievementError != null) {
                ArchivedAchievementErrorAdapter.write(writer, customScalarAdapters, value.onArchivedAchievementError)
            }
        }

        const val ADAPTER_CODE = 8
    }

    /**
     * Adapter for the archived-achievement error fragment. It reads achievementName and a second
     * field whose name is produced by decode, both when the object is first initialised and again
     * on every write.
     */
    object ArchivedAchievementErrorAdapter : com.apollographql.apollo.api.Adapter<OnArchivedAchievementError> {
        // Counters of the obfuscated control flow and parameters of the string decoder
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var callCounter = 0
        private var callState = 1
        private var initCounter = 0
        private var initState = 1
        /**
         * Set by initCipher and read by decode; decode transforms a copy of the table, so this
         * field itself is never changed after init.
         */
        private var cipherTable: CharArray? = null
        /**
         * Raw key; decode passes it through a reflective Int-to-Int method before using it.
         */
        private var cipherKey = 0
        /**
         * useByteInput is tested before useCharInput in decode, so when initCipher sets both to
         * true, the byte branch is the one that runs.
         */
        private var useCharInput = false
        private var useByteInput = false

        /**
         * Index order matters: read maps index 0 to achievementName and index 1 to detail, so the
         * decoded name must stay second.
         */
        private val FIELD_NAMES: List<String>

        init {
            // Must run before decode, because decode reads cipherTable, cipherKey and both flags;
            // the object's init block runs once, on first access.
            initCipher()
            // getPackedPositionType(0L) returns 0 (the group type), so offset is 127. write
            // computes the same 127 from Color.alpha(0).
            val offset = 127 - ExpandableListView.getPackedPositionType(0L)
            // One-slot holder through which decode returns its string.
            val out = arrayOfNulls<Any>(1)
            // Passes a byte text with null codes and null char text, which matches the byte branch
            // that initCipher's flags select.
            decode(offset, "", null, null, out)
            // Interning gives a canonical String instance for the decoded name; write interns its
            // own decoded copy as well.
            FIELD_NAMES = listOf(
                "achievementName",
                (out[0] as String).intern(),
            )
            val next = initCounter + 67
            initState = next % 128
            if (next % 2 == 0) {
                29 / 0
            }
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(offset: Int, byteText: String?, codes: IntArray?, charText: String?, out: Array<Any?>) {
            var chars: CharArray? = null
            // Both parity branches convert charText the same way and differ only in the counter
            // step.
            if (charText != null) {
                val next = decodeToggle + 11
                decodeCounter = next % 128
                if (next % 2 != 0) {
                    chars = charText.toCharArray()
                    68 / 0
                } else {
                    chars = charText.toCharArray()
                }
            }
            var bytes: ByteArray? = null
            if (byteText != null) {
                val next = decodeCounter + 33
                decodeToggle = next % 128
                // ISO_8859_1 encodes each char up to 0xFF as exactly one byte, so the byte count
                // equals the string length. Kotlin bytes are signed (-128..127), so adding offset
                // 127 yields table indices 0..254; for example, byte -1 gives index 126.
                bytes = byteText.toByteArray(Charsets.ISO_8859_1)
            }
            // DecodeState carries index and length between this loop and the reflective helper
            // invoked with it.
            val state = DecodeState()
            var table = cipherTable
            if (table != null) {
                // Builds a transformed copy instead of changing cipherTable in place, so every
                // call transforms the table again from the same source.
                val decodedTable = CharArray(table.size)
                for (index in 0 until table.size) {
                    val c = table[index]
                    decodedTable[index] = unwrapping {
                        // lookup returns a cached Method for the id, or null. On null, resolve
                        // builds the method from arguments computed from platform calls, and the
                        // invoke below calls it as a static method (null receiver) with the char
                        // code.
                        var method = MethodCache.lookup(-934625807)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(
                                122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (27817 - Color.blue(0)).toChar(),
                                45 - TextUtils.lastIndexOf("", '0'),
                                -1281672833, false, "", arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    }
                }
                table = decodedTable
            }
            val key = cipherKey
            // The key goes through its own reflective Int-to-Int method, resolved the same
            // lookup-then-resolve way, before it is subtracted from table values.
            val keyValue = unwrapping {
                var method = MethodCache.lookup(-934566225)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 121,
                        (27817 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                        46 - TextUtils.getCapsMode("", 0, 0),
                        -1281744351, false, "", arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, key) as Int
            }
            if (useByteInput) {
                val next = decodeCounter + 113
                decodeToggle = next % 128
                // Requires byteText to be non-null whenever useByteInput is set; otherwise !!
                // throws NullPointerException.
                val byteData = bytes!!
                state.length = byteData.size
                val result = CharArray(state.length)
                state.index = 0
                // The loop body never increments state.index itself, so ending the loop depends on
                // the reflective helper, invoked with state, advancing it.
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![byteData[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    unwrapping {
                        var method = MethodCache.lookup(-712985447)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            method = MethodCache.resolve(
                                121 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                ((ViewConfiguration.getLongPressTimeout() shr 16) + 27817).toChar(),
                                android.os.Process.getGidForName("") + 47,
                                -1370410985, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                    val step = decodeCounter + 59
                    decodeToggle = step % 128
                }
                out[0] = String(result)
                return
            }
            // Reached only when useByteInput is false.
            if (useCharInput) {
                // Requires charText to be non-null in this branch; otherwise !! throws
                // NullPointerException.
                val charData = chars!!
                state.length = charData.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val next = decodeToggle + 105
                    decodeCounter = next % 128
                    // The parity of the counter picks which of two index formulas fills the
                    // current position.
                    if (next % 2 != 0) {
                        result[state.index] =
                            (table!![charData[(state.length shr 1) / state.index].code shl offset].code % keyValue).toChar()
                        unwrapping {
                            var method = MethodCache.lookup(-712985447)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    View.combineMeasuredStates(0, 0) + 121,
                                    (View.getDefaultSize(0, 0) + 27817).toChar(),
                                    46 - (ViewConfiguration.getTapTimeout() shr 16),
                                    -1370410985, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    } else {
                        // Mirrors the byte branch: characters are taken in reverse, shifted down
                        // by offset, looked up in the table, and reduced by keyValue.
                        result[state.index] =
                            (table!![charData[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                        unwrapping {
                            var method = MethodCache.lookup(-712985447)
                            if (method == null) {
                                // Resolve arguments here are derived from the sign of
                                // elapsedRealtime, which is positive on a running device.
                                val base = 121 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                                method = MethodCache.resolve(
                                    base,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 27816).toChar(),
                                    (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1) + 45,
                                    -1370410985, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // Fallback branch when neither flag is set; codes must then be non-null.
            val codeData = codes!!
            state.length = codeData.size
            val result = CharArray(state.length)
            state.index = 0
            // Unlike the other two branches, this loop advances state.index itself. For codes [a,
            // b], position 0 takes b and position 1 takes a.
            while (state.index < state.length) {
                result[state.index] = (table!![codeData[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * The counter updates around read do not affect the returned value.
         */
        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnArchivedAchievementError {
            val entry = callState + 73
            callCounter = entry % 128
            val result = read(reader, customScalarAdapters)
            val exit = callCounter + 13
            callState = exit % 128
            return result
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnArchivedAchievementError,
        ) {
            val entry = callState + 11
            callCounter = entry % 128
            write(writer, customScalarAdapters, value)
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val exit = callCounter + 63
            callState = exit % 128
            if (exit % 2 == 0) {
                48 / 0
            }
        }

        /**
         * Only achievementName is required. The second field uses NullableStringAdapter, so a JSON
         * null or a missing key both leave detail null.
         */
        fun read(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnArchivedAchievementError {
            var achievementName: String? = null
            var detail: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> achievementName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    // Index 1 is the decoded name from FIELD_NAMES, so this case matches only when
                    // the response key equals that decoded string.
                    1 -> detail = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (achievementName == null) {
                // Throws, because missingField returns Nothing; OnArchivedAchievementError is
                // never built without a name.
                com.apollographql.apollo.api.missingField(reader, "achievementName")
            }

            return OnArchivedAchievementError(
                achievementName = achievementName,
                detail = detail,
            )
        }

        /**
         * The second field name is decoded again on every write rather than taken from
         * FIELD_NAMES. The offset is computed as 127, as in init, so both passes should produce
         * the same name.
         */
        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnArchivedAchievementError,
        ) {
            val entry = callState + 73
            callCounter = entry % 128
            writer.name("achievementName")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
            val offset = 127 - Color.alpha(0)
            val out = arrayOfNulls<Any>(1)
            decode(offset, "", null, null, out)
            // Written output can be read back by read only if this name equals FIELD_NAMES[1].
            writer.name((out[0] as String).intern())
            com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.detail)
            val exit = callState + 125
            callCounter = exit % 128
            if (exit % 2 != 0) {
                87 / 0
            }
        }

        /**
         * Sets the table, the key and both flags to true; init calls it before its first decode.
         */
        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = 1334156110
            useCharInput = true
            useByteInput = true
        }

        const val ADAPTER_CODE = 8
    }

    /**
     * Adapter for the unknown-achievement error fragment. Its fields match the archived-error
     * adapter, but its decode routine differs: it takes a start offset, a length and a seed
     * instead of text input.
     */
    object UnknownAchievementErrorAdapter : com.apollographql.apollo.api.Adapter<OnUnknownAchievementError> {
        // Counters of the obfuscated control flow and parameters of the string decoder
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var cipherTable: CharArray? = null
        private var initCounter = 0
        /**
         * Long key passed unchanged into the four-argument reflective combine step in decode.
         */
        private var cipherKey = 0L
        private var callCounter = 0
        private var callState = 1
        private var initState = 1

        /**
         * Index 0 is achievementName and index 1 is the decoded name, matching the branches in
         * read.
         */
        private val FIELD_NAMES: List<String>

        init {
            initCipher()
            // Static getEdgeSlop returns a small pixel count, so shifting it right by 16 gives 0;
            // Color.alpha(0) is 0, so length is 7 and decode yields seven characters.
            val offset = ViewConfiguration.getEdgeSlop() shr 16
            val length = 7 - Color.alpha(0)
            val seed = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(offset, length, seed, out)
            FIELD_NAMES = listOf(
                "achievementName",
                (out[0] as String).intern(),
            )
            val next = initCounter + 13
            initState = next % 128
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(offset: Int, length: Int, seed: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val start = decodeToggle + 93
            decodeCounter = start % 128
            while (cursor.index < length) {
                val next = decodeCounter + 109
                decodeToggle = next % 128
                val position = cursor.index
                // cipherTable must be set and offset + position must lie inside it; otherwise !!
                // or the index access throws.
                val code = cipherTable!![offset + position]
                val mixed = unwrapping {
                    var method = MethodCache.lookup(-934744971)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (KeyEvent.getMaxKeyCode() shr 16) + 121,
                            (27817 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            46 - TextUtils.getOffsetAfter("", 0),
                            -1281791749, false, "", arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, code.code) as Long
                }
                val key = cipherKey
                // The position is passed as a Long and the seed as its char code, matching the
                // Long, Long, Long, Int parameter list given to resolve.
                val decodedValue = unwrapping {
                    var method = MethodCache.lookup(979021455)
                    if (method == null) {
                        method = MethodCache.resolve(
                            121 - Color.red(0),
                            (27816 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            45 - TextUtils.indexOf("", '0', 0, 0),
                            1099639297, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), key, seed.code) as Long
                }
                values[position] = decodedValue
                unwrapping {
                    var method = MethodCache.lookup(1463748239)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            122 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 27817).toChar(),
                            46 - Drawable.resolveOpacity(0, 0),
                            753828353, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val next = decodeCounter + 85
                decodeToggle = next % 128
                // toInt().toChar() keeps only the low 16 bits; for example, 0x10041L becomes
                // 65601, and then 'A' (65).
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                unwrapping {
                    var method = MethodCache.lookup(1463748239)
                    if (method == null) {
                        method = MethodCache.resolve(
                            121 - Color.green(0),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 27817).toChar(),
                            45 - TextUtils.lastIndexOf("", '0', 0, 0),
                            753828353, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                }
                val step = decodeCounter + 55
                decodeToggle = step % 128
            }
            val text = String(chars)
            val check = decodeToggle + 109
            decodeCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            // The decoded text is stored only after the parity check above passes.
            out[0] = text
        }

        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnUnknownAchievementError {
            val entry = callState + 91
            callCounter = entry % 128
            val result = read(reader, customScalarAdapters)
            val exit = callState + 19
            callCounter = exit % 128
            return result
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnUnknownAchievementError,
        ) {
            val entry = callCounter + 47
            callState = entry % 128
            write(writer, customScalarAdapters, value)
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Same field handling as the archived-error adapter: achievementName is required and the
         * decoded second field is nullable.
         */
        fun read(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnUnknownAchievementError {
            var achievementName: String? = null
            var detail: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> achievementName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> detail = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (achievementName == null) {
                // Throws via missingField, so the returned fragment always has a non-null name.
                com.apollographql.apollo.api.missingField(reader, "achievementName")
            }

            return OnUnknownAchievementError(
                achievementName = achievementName,
                detail = detail,
            )
        }

        /**
         * Writes achievementName, then decodes the second name again with arguments recomputed
         * from other platform calls. The decoded name must equal FIELD_NAMES[1] for the output to
         * round-trip through read.
         */
        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnUnknownAchievementError,
        ) {
            val entry = callCounter + 65
            callState = entry % 128
            writer.name("achievementName")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // getScrollFriction is positive, so the sign term is 1 and offset becomes 0, the same
            // start offset init uses.
            val offset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
            val length = 7 - KeyEvent.keyCodeFromString("")
            val seed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val out = arrayOfNulls<Any>(1)
            decode(offset, length, seed, out)
            writer.name((out[0] as String).intern())
            com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.detail)
            val exit = callCounter + 33
            callState = exit % 128
        }

        /**
         * Supplies the table that decode indexes and the key passed to the combine step; init
         * calls it before decoding.
         */
        internal fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = -246506862434954701L
        }

        const val ADAPTER_CODE = 8
    }

    /**
     * Adapter for the success fragment, which has three required fields and no generated names.
     */
    object UnlockSuccessAdapter : com.apollographql.apollo.api.Adapter<OnUnlockSuccess> {
        private val FIELD_NAMES = listOf(
            "achievementName",
            "idempotentKey",
            "unlockedAt",
        )

        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnUnlockSuccess {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnUnlockSuccess,
        ) {
            write(writer, customScalarAdapters, value)
        }

        fun read(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        ): OnUnlockSuccess {
            var achievementName: String? = null
            var idempotentKey: String? = null
            // unlockedAt is read with AnyAdapter, which accepts any JSON value (string, number,
            // boolean, list or map) without interpreting it.
            var unlockedAt: Any? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> achievementName = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> idempotentKey = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> unlockedAt = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each missingField call throws, so a success object missing any of the three fields
            // fails as a whole rather than producing a partial result.
            if (achievementName == null) {
                com.apollographql.apollo.api.missingField(reader, "achievementName")
            }
            if (idempotentKey == null) {
                com.apollographql.apollo.api.missingField(reader, "idempotentKey")
            }
            if (unlockedAt == null) {
                com.apollographql.apollo.api.missingField(reader, "unlockedAt")
            }

            return OnUnlockSuccess(
                achievementName = achievementName,
                idempotentKey = idempotentKey,
                unlockedAt = unlockedAt,
            )
        }

        /**
         * Emits the three fields flat, in the same order as FIELD_NAMES, with no braces, because
         * UnlockResultAdapter writes them into its own object.
         */
        fun write(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: OnUnlockSuccess,
        ) {
            writer.name("achievementName")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
            writer.name("idempotentKey")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
            writer.name("unlockedAt")
            com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
        }

        const val ADAPTER_CODE = 8
    }
}
