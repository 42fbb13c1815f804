/*
 * Converts the JSON response of a handle-suggestion query to and from SuggestHandleOperation model
 * objects, following the Apollo Adapter contract. The root Data adapter hands its single field to
 * a result adapter, which reads __typename first. It then rewinds the reader and re-parses the
 * same object once for each fragment type the typename matches: a suggested handle, a
 * pool-exhausted error or a throttled error. Two of the error adapters build their JSON field
 * names at runtime by calling reflectively resolved helper methods that MethodCache looks up or
 * resolves.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.SuggestHandleOperation
import com.strings.cipher.CharCipherState
import com.strings.cipher.ShortCipherState
import java.lang.reflect.Method

object SuggestHandleAdapters {
    /**
     * Adapter for the root Data object, whose only field is the nested result, which is mandatory.
     */
    object SuggestHandleField : Adapter<SuggestHandleOperation.Data> {
        private val names = listOf("ngpPlayer_suggestHandle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleOperation.Data {
            var ngpPlayer_suggestHandle: SuggestHandleOperation.SuggestHandleResult? = null

            while (true) {
                // selectName returns the index of the next key found in names. Any other result
                // ends the loop, so keys that are not listed do not fill any variable.
                when (reader.selectName(names)) {
                    // The buffered obj(true) wrapper is needed because SuggestHandleResultAdapter
                    // calls reader.rewind() and reads the same object several times. A streaming
                    // reader could not go back.
                    0 -> ngpPlayer_suggestHandle = SuggestHandleResultAdapter.obj(true)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field never appeared, missingField throws instead of returning, so Data is
            // never built with a null result.
            return SuggestHandleOperation.Data(
                ngpPlayer_suggestHandle ?:
                    missingField(reader, "ngpPlayer_suggestHandle")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleOperation.Data) {
            writer.name("ngpPlayer_suggestHandle")
            // The same buffered wrapper is used on the write side, and it opens and closes the
            // nested JSON object around the fields the result adapter writes.
            SuggestHandleResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.suggestHandle())
        }
    }

    /**
     * Reads a result whose shape depends on __typename. Each fragment field is filled only when
     * the typename matches that fragment's single listed type. Because the three listed names
     * differ, at most one fragment is non-null.
     */
    object SuggestHandleResultAdapter : Adapter<SuggestHandleOperation.SuggestHandleResult> {
        private val names = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleOperation.SuggestHandleResult {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename must be known before any fragment check, so an object without it fails
            // here before any fragment parsing.
            if (__typename == null) throw IllegalStateException("__typename was not found")

            var suggestedHandle: SuggestHandleOperation.OnSuggestedHandle? = null
            // possibleTypes builds a condition that holds when __typename is in its list. evaluate
            // also receives the false variables and deferred fragment ids from
            // customScalarAdapters.
            if (possibleTypes(
                        "NGPPlayer_SuggestedHandle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Goes back to the start of the buffered object so the fragment adapter can scan
                // every key itself, including ones this adapter skipped.
                reader.rewind()
                suggestedHandle = SuggestedHandleAdapter.fromJson(reader, customScalarAdapters)
            }

            var exhaustedPool: SuggestHandleOperation.OnPoolExhaustedError? = null
            if (possibleTypes("NGPPlayer_HandleSuggestionsPoolExhaustedError")
                        .evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                exhaustedPool = ExhaustedErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            var throttled: SuggestHandleOperation.OnThrottledError? = null
            if (possibleTypes("NGPPlayer_SuggestHandleThottledError")
                        .evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                throttled = ThrottledErrorAdapter.fromJson(reader, customScalarAdapters)
            }

            // Fragments whose type did not match stay null. This is how callers tell success from
            // each error kind.
            return SuggestHandleOperation.SuggestHandleResult(__typename, suggestedHandle, exhaustedPool, throttled)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleOperation.SuggestHandleResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename())
            // Fragment adapters write their fields directly after __typename, so the fragment
            // fields end up flat in one JSON object rather than nested.
            if (value.onSuggestedHandle() != null) {
                SuggestedHandleAdapter.toJson(writer, customScalarAdapters, value.onSuggestedHandle()!!)
            }

            if (value.onPoolExhaustedError() != null) {
                ExhaustedErrorAdapter.toJson(writer, customScalarAdapters, value.onPoolExhaustedError()!!)
            }

            if (value.onThrottledError() != null) {
                ThrottledErrorAdapter.toJson(writer, customScalarAdapters, value.onThrottledError()!!)
            }
        }
    }

    object ExhaustedErrorAdapter : Adapter<SuggestHandleOperation.OnPoolExhaustedError> {
        /**
         * The key has two uses: XORed with a constant, it is passed to CharCipherState.prepare,
         * and unchanged, it is passed to the per-character helper.
         */
        private val cipherKey = 2200673906015384538L
        /**
         * Computed once when the object is initialised. intern() returns the canonical String
         * instance for the decoded name.
         */
        private val names: List<String> = listOf(decode(-TextUtils.lastIndexOf("", '0', 0), "").intern())

        // Decodes an obfuscated field name through reflectively resolved helpers.
        private fun decode(offset: Int, encoded: String?): String {
            val chars = encoded?.toCharArray()
            val state = CharCipherState()
            // prepare turns the input characters into a working char array. Decoding writes back
            // into this same array.
            val decoded = CharCipherState.prepare(cipherKey xor 0xdbc3be6da70f24ebUL.toLong(), chars, offset)
            // Only positions from 4 onward are rewritten and returned. Positions 0 to 3 serve as a
            // repeating mask via index % 4.
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four characters, chosen by its
                // position. For example, position 9 uses position 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = cipherKey
                val next = try {
                    // The helper Method is cached by id. Only on a cache miss is it resolved, from
                    // arguments that include clock-derived values.
                    var method = MethodCache.lookup(-1325344795)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 120,
                            (27817 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 45,
                            -892251285, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, shift, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause makes the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                // Stores the character first, so the state-advancing helper that follows runs
                // after this position is filled.
                decoded[position] = next
                try {
                    var method = MethodCache.lookup(2069968284)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = MethodCache.resolve(
                            121 - View.resolveSizeAndState(0, 0, 0),
                            (View.getDefaultSize(0, 0) + 27817).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 45,
                            11579666, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // Advances the decoding position.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask positions, so the result has four fewer characters than the
            // prepared array.
            return String(decoded, 4, decoded.size - 4)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleOperation.OnPoolExhaustedError {
            var detail: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    // The single field is read as a String. The loop ends at the first key that is
                    // not in names.
                    0 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SuggestHandleOperation.OnPoolExhaustedError(
                detail ?: missingField(reader, decode(SystemClock.currentThreadTimeMillis().let {
                    if (it < -1L) -1 else if (it == -1L) 0 else 1
                }, "").intern())
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleOperation.OnPoolExhaustedError) {
            // The field name is decoded afresh on each write, followed by the detail string as its
            // value.
            writer.name(decode(-ImageFormat.getBitsPerPixel(0), "").intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.detail())
        }
    }

    object ThrottledErrorAdapter : Adapter<SuggestHandleOperation.OnThrottledError> {
        /**
         * Every stored seed and array element is XORed with this mask before use.
         */
        private const val SEED_MASK = 0x431dc85955b2975bL
        private val indexSeed = 1488856104
        private val lengthSeed = 1437767441
        private val stepSeed = -110136334
        /**
         * The decode path reads from cipherBytes whenever it is non-null and falls back to
         * cipherShorts otherwise.
         */
        private val cipherBytes: ByteArray? = byteArrayOf()
        private val cipherShorts: ShortArray? = null
        private val names: List<String>

        /**
         * Decodes the single field name once at initialisation, from arguments computed from
         * platform calls.
         */
        init {
            val maxVolume = AudioTrack.getMaxVolume()
            names = listOf(decode(
                (41 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toShort(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 68,
                1394744260 + Drawable.resolveOpacity(0, 0),
                TextUtils.lastIndexOf("", '0', 0) - 218936178
            ).intern())
        }

        // Decodes an obfuscated field name through reflectively resolved helpers.
        private fun decode(shift: Short, flip: Byte, lengthKey: Int, stepKey: Int, start: Int): String {
            // Returns the decoded characters collected in builder. An empty string results when
            // the computed length is not positive.
            val state = ShortCipherState()
            val builder = StringBuilder()
            try {
                // A helper maps lengthKey and lengthSeed to the character count. The value -1
                // means the count must instead be read from the cipher array.
                var length = ((MethodCache.lookup(-306271892) ?: MethodCache.resolve(
                    120 - android.os.Process.getGidForName(""),
                    (27816 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    46 - View.getDefaultSize(0, 0), -1771098654, false, "",
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )) as Method).invoke(null, lengthKey, lengthSeed) as Int
                // When the count is read from the array, prefix becomes 1 and shifts the later
                // start index by one position.
                val prefix = if (length == -1) 1 else 0
                if (prefix != 0) {
                    var bytes = cipherBytes
                    if (bytes != null) {
                        val source = bytes
                        bytes = ByteArray(source.size) { position ->
                            ((MethodCache.lookup(-935757865) ?: MethodCache.resolve(
                                TextUtils.indexOf("", "") + 121,
                                (27817 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 47, -1276578983, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )) as Method).invoke(null, source[position].toInt()) as Byte
                        }
                    }
                    // The stored count is unmasked with SEED_MASK, then lengthSeed unmasked is
                    // added. With the byte path, the sum is truncated to a byte, so it wraps past
                    // 127.
                    length = if (bytes != null) {
                        val index = ((MethodCache.lookup(-306271892) ?: MethodCache.resolve(
                            121 - Color.blue(0),
                            (27816 - TextUtils.indexOf("", '0', 0)).toChar(),
                            46 - (KeyEvent.getMaxKeyCode() shr 16), -1771098654, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )) as Method).invoke(null, start, indexSeed) as Int
                        ((cipherBytes!![index].toLong() xor SEED_MASK).toInt().toByte()
                                + (lengthSeed.toLong() xor SEED_MASK).toInt()).toByte().toInt()
                    } else {
                        ((cipherShorts!![start + (indexSeed.toLong() xor SEED_MASK).toInt()].toLong() xor SEED_MASK)
                            .toInt().toShort() + (lengthSeed.toLong() xor SEED_MASK).toInt()).toShort().toInt()
                    }
                }
                // Nothing is appended for a zero or negative length, so decode then returns an
                // empty string.
                if (length > 0) {
                    // Points at the last element of the encoded run, because the loop below walks
                    // the array backward with index--.
                    state.index = start + length - 2 + (indexSeed.toLong() xor SEED_MASK).toInt() + prefix
                    // The helper receives state and builder and returns a StringBuilder. The first
                    // character appended is whatever the helper left in state.current.
                    val target = ((MethodCache.lookup(1808326797) ?: MethodCache.resolve(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 121,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 27817).toChar(),
                        46 - (ViewConfiguration.getPressedStateDuration() shr 16), 270099459, false, "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                    )) as Method).invoke(null, state, stepKey, stepSeed, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    val useBytes = cipherBytes != null
                    state.count = 1
                    // Appends length minus 1 further characters, so the result has exactly length
                    // characters.
                    while (state.count < length) {
                        if (useBytes) {
                            val next = (cipherBytes!![state.index--].toLong() xor SEED_MASK).toInt().toByte()
                            // Each character is the previous code plus (element plus shift) XOR
                            // flip. For example, a previous code of 97, with element plus shift
                            // equal to 3 and flip 0, gives 100. The sum is truncated to a byte
                            // first, so 127 plus 1 becomes -128.
                            state.current = (state.previous.code + ((next + shift).toByte().toInt() xor flip.toInt())).toChar()
                        } else {
                            val next = (cipherShorts!![state.index--].toLong() xor SEED_MASK).toInt().toShort()
                            state.current = (state.previous.code + ((next + shift).toShort().toInt() xor flip.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
            } catch (e: Throwable) {
                // As in ExhaustedErrorAdapter, reflective failures are unwrapped to their cause.
                throw e.cause ?: e
            }
            // Each character was also appended to builder, so its contents are returned.
            return builder.toString()
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleOperation.OnThrottledError {
            var detail: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> detail = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SuggestHandleOperation.OnThrottledError(
                detail ?: run {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    missingField(reader, decode(
                        (41 - TextUtils.getTrimmedLength("")).toShort(),
                        (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 68,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1394744260,
                        -218936178 + TextUtils.indexOf("", '0')
                    ).intern())
                }
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleOperation.OnThrottledError) {
            val maxVolume = AudioTrack.getMaxVolume()
            val length = PointF.length(0.0f, 0.0f)
            val length1 = PointF.length(0.0f, 0.0f)
            val maxVolume1 = AudioTrack.getMaxVolume()
            // The name is decoded on each write, with arguments built from sign tests of platform
            // values. The detail string is then written as its value.
            writer.name(decode(
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40).toShort(),
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte(),
                -67 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                1394744261 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1),
                Color.blue(0) - 218936179
            ).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.detail())
        }
    }

    object SuggestedHandleAdapter : Adapter<SuggestHandleOperation.OnSuggestedHandle> {
        /**
         * Both keys are mandatory: the handle text and an Int number of milliseconds.
         */
        private val names = listOf("handle", "nextAvailableAfterMillis")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestHandleOperation.OnSuggestedHandle {
            var handle: String? = null
            var nextAvailableAfterMillis: Int? = null

            while (true) {
                // Keys may appear in either order. Index 0 fills handle and index 1 fills
                // nextAvailableAfterMillis.
                when (reader.selectName(names)) {
                    0 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nextAvailableAfterMillis = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each missing key is reported by name. For example, if only handle is present,
            // missingField throws for nextAvailableAfterMillis.
            return SuggestHandleOperation.OnSuggestedHandle(
                handle ?: missingField(reader, "handle"),
                nextAvailableAfterMillis ?: missingField(reader, "nextAvailableAfterMillis")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestHandleOperation.OnSuggestedHandle) {
            // Writes the two fields in a fixed order: handle first, then nextAvailableAfterMillis.
            writer.name("handle")
            StringAdapter.toJson(writer, customScalarAdapters, value.handle())
            writer.name("nextAvailableAfterMillis")
            IntAdapter.toJson(writer, customScalarAdapters, value.nextAvailableAfterMillis())
        }
    }
}
