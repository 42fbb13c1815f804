/*
 * Converts the GraphQL Alert object between JSON and its model classes through Apollo adapters.
 * Root reads each key by matching it against an ordered name list, then sends nested objects to
 * the Title, Text, DismissAction and SecondaryAction adapters, each wrapped so that a failed or
 * null field becomes null. Those nested adapters take __typename first, rewind the reader, and
 * pass the whole object to a shared fragment adapter, so they depend on the buffered reader that
 * obj(true) supplies. The third key name is built at runtime by decode, both in init and on every
 * write. Root also holds mutable counters that each call updates and whose parity decides whether
 * the call returns normally or throws.
 */
package com.netflix.mediaclient.graphql.model.fragment

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.reflection.MethodCache
import com.stringcipher.runtime.DecodeCursor
import java.lang.reflect.Method

/**
 * Holds the root Alert adapter and one adapter for each nested object field of Alert.
 */
public object AlertResponseAdapter {
    /**
     * Read and write the six Alert fields in a fixed order; fromJson and toJson add the counter
     * checks around read and write.
     */
    public object Root : Adapter<Alert> {
        // Counter state stepped on every decode and adapter call; it picks the branches below.
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var adapterCounter = 1
        /**
         * Characters that decode copies its slice from. When this is null, decode skips the
         * per-character mapping pass. init fills it through initCipherTable before it makes its
         * first decode call.
         */
        private var cipherTable: CharArray? = null
        private var adapterToggle = 0
        private var initCounter = 0
        /**
         * Order matters: the index that selectName returns for a key chooses the branch in read,
         * so this list and the when branches there must stay aligned.
         */
        private val fieldNames: List<String>
        private var initToggle = 0

        /**
         * initCipherTable must run before decode, because decode reads cipherTable to produce the
         * third field name.
         */
        init {
            initToggle = 1
            initCipherTable()
            val decoded = arrayOfNulls<Any>(1)
            decode(intArrayOf(), true, "", decoded)
            fieldNames = listOf(
                "__typename",
                "title",
                (decoded[0] as String).intern(),
                "dismissAction",
                "secondaryAction",
                "errorCode",
            )
            // initCounter starts at 0, so check is 77. initToggle becomes 77, and since 77 is odd
            // the constructor finishes without throwing.
            val check = initCounter + 77
            initToggle = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alert {
            // With adapterCounter at its starting value of 1, entry is 110. That is even, so
            // read's result is returned. An odd sum would read the object and then throw.
            val entry = adapterCounter + 109
            adapterToggle = entry % 128
            if (entry % 2 != 0) {
                read(reader, adapters)
                throw NullPointerException()
            }
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert) {
            // write runs before either parity check, so the JSON is already written when a throw
            // happens. Starting from initial state, entry is 94 (even). write then sets
            // adapterCounter to 39, exit becomes 92 (even), and the call returns.
            val entry = adapterCounter + 93
            adapterToggle = entry % 128
            write(writer, adapters, value)
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val exit = adapterCounter + 53
            adapterToggle = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Collects fields in any order until selectName gives a result outside 0..5. Keys that are
         * missing leave their locals null.
         */
        public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Alert {
            var __typename: String? = null
            var title: Alert.Title? = null
            var text: Alert.Text? = null
            var dismissAction: Alert.DismissAction? = null
            var secondaryAction: Alert.SecondaryAction? = null
            var errorCode: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    // obj(true) buffers the nested object, and Title.read relies on that to
                    // rewind. catchToNull turns a failure while reading this field into null, so
                    // one bad nested object leaves only that field empty instead of failing the
                    // whole Alert.
                    1 -> title = Title.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    2 -> text = Text.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    3 -> dismissAction = DismissAction.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    4 -> secondaryAction = SecondaryAction.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)
                    // errorCode may be JSON null. It passes through the same error-aware and
                    // catch-to-null wrapping as the object fields.
                    5 -> errorCode = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }
            // __typename is the only required field. If it is absent, missingField raises the
            // error. Every other field may be null in the result.
            return Alert(
                __typename ?: missingField(reader, "__typename"),
                title,
                text,
                dismissAction,
                secondaryAction,
                errorCode,
            )
        }

        /**
         * Writes names and values in the same order as fieldNames. The third name is decoded again
         * on every call rather than taken from fieldNames.
         */
        public fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert) {
            // Updates adapterCounter from adapterToggle. This changes the parity that the next
            // fromJson or toJson will see.
            val entry = adapterToggle + 21
            adapterCounter = entry % 128
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            writer.name("title")
            Title.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.title)
            val decoded = arrayOfNulls<Any>(1)
            decode(intArrayOf(), true, "", decoded)
            writer.name((decoded[0] as String).intern())
            Text.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.text)
            writer.name("dismissAction")
            DismissAction.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.dismissAction)
            writer.name("secondaryAction")
            SecondaryAction.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.secondaryAction)
            writer.name("errorCode")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, adapters, value.errorCode)
            val exit = adapterToggle + 73
            adapterCounter = exit % 128
        }

        // Rebuilds a string from the cipher table through reflectively resolved transforms; the result goes to out[0].
        private fun decode(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            val entry = decodeCounter + 115
            var state = entry % 128
            decodeToggle = state
            // An even entry throws before any work is done. Only the odd path goes on to decode.
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            var maskBytes: ByteArray? = null
            if (mask != null) {
                state += 117
                decodeCounter = state % 128
                // ISO_8859_1 maps each char to exactly one byte, so maskBytes lines up
                // index-for-index with the decoded characters.
                maskBytes = mask.toByteArray(Charsets.ISO_8859_1)
            }
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = cipherTable
            // Each table character goes through a one-int static method that is looked up by id in
            // MethodCache and resolved there on a cache miss. The result is a fresh mapped array,
            // so cipherTable itself is left unchanged.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val source = table[index]
                    mapped[index] = try {
                        var method = MethodCache.cached(-934864135)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = MethodCache.resolve(
                                121 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (27817 - KeyEvent.keyCodeFromString("")).toChar(),
                                46 - TextUtils.indexOf("", "", 0),
                                -1281974665,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures. Rethrowing the cause lets the
                        // underlying exception reach the caller unwrapped.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Takes table[offset, offset + length) as the working characters. The slice must lie
            // inside the table.
            System.arraycopy(table, offset, chars, 0, length)
            if (maskBytes != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (maskBytes[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = MethodCache.cached(-1083421491)
                            if (method == null) {
                                val base = Color.alpha(0) + 121
                                val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 27818).toChar()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = MethodCache.resolve(
                                    base,
                                    key,
                                    46 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    -994195389,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        result[position] = try {
                            var method = MethodCache.cached(-940870382)
                            if (method == null) {
                                val base = TextUtils.indexOf("", '0') + 122
                                val key = (27817 - KeyEvent.keyCodeFromString("")).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.resolve(
                                    base,
                                    key,
                                    47 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    -1136987748,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The next character's transform receives this output character, not the input
                    // one, so changing one character affects every later one.
                    previous = result[cursor.index]
                    // Nothing else in this loop changes cursor.index, so the loop ends only if
                    // this reflective call advances the cursor toward length.
                    try {
                        var method = MethodCache.cached(1887394961)
                        if (method == null) {
                            method = MethodCache.resolve(
                                121 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (27817 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                46 - TextUtils.indexOf("", ""),
                                196007967,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..1] moves
            // to the end and copy[2..4] to the front, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after rotation, so the two steps combine in that order.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeCounter + 99
                    decodeToggle = step % 128
                    val next: Int
                    // The parity of decodeCounter + 99 picks the branch. On the odd branch,
                    // position i takes chars[length - 1 - i] and the cursor advances, so "abc"
                    // becomes "cba".
                    if (step % 2 == 0) {
                        reversed[cursor.index] = chars[length - cursor.index]
                        next = cursor.index
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        next = cursor.index + 1
                    }
                    cursor.index = next
                }
                chars = reversed
            }
            // Subtracts params[2] from each char code. Parity decides whether the loop starts at
            // index 0 or 1. With a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                val step = decodeToggle + 53
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // Callers read out[0] and cast it to String. Both init and write intern the result
            // before use.
            out[0] = String(chars)
        }

        /**
         * Sets the table that decode reads from. init calls this before its first decode.
         */
        internal fun initCipherTable() {
            cipherTable = charArrayOf()
        }
    }

    /**
     * Reads the dismiss action as a typename plus an action fragment that shares the same JSON
     * object.
     */
    public object DismissAction : Adapter<Alert.DismissAction> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alert.DismissAction {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.DismissAction) {
            write(writer, adapters, value)
        }

        public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Alert.DismissAction {
            var __typename: String? = null
            // Keeps reading only while __typename is the matched name. The first other result ends
            // the scan without consuming the rest of the object.
            while (reader.selectName(fieldNames) == 0) {
                __typename = StringAdapter.fromJson(reader, adapters)
            }
            // Returns to the start of the object so the fragment adapter sees every key, including
            // any already passed over. This needs the buffered reader that Root's obj(true)
            // provides.
            reader.rewind()
            val actionFragment = ActionFragmentResponseAdapter.Fragment.read(reader, adapters)
            // If no __typename was seen, missingField raises the error after the fragment has
            // already been read.
            return Alert.DismissAction(__typename ?: missingField(reader, "__typename"), actionFragment)
        }

        public fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.DismissAction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // The fragment writes its own keys into the same object right after __typename. No
            // nested JSON object is created for it.
            ActionFragmentResponseAdapter.Fragment.write(writer, adapters, value.actionFragment)
        }
    }

    /**
     * Holds Alert's body text as a typename plus a text fragment read from the same object.
     */
    public object Text : Adapter<Alert.Text> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alert.Text {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.Text) {
            write(writer, adapters, value)
        }

        public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Alert.Text {
            var __typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                __typename = StringAdapter.fromJson(reader, adapters)
            }
            // Without this rewind, TextFragmentResponseAdapter would start after __typename and
            // could miss keys that came before it.
            reader.rewind()
            val textFragment = TextFragmentResponseAdapter.Fragment.read(reader, adapters)
            return Alert.Text(__typename ?: missingField(reader, "__typename"), textFragment)
        }

        public fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.Text) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            TextFragmentResponseAdapter.Fragment.write(writer, adapters, value.textFragment)
        }
    }

    /**
     * Follows the same layout as DismissAction: a typename plus an action fragment that shares its
     * JSON object.
     */
    public object SecondaryAction : Adapter<Alert.SecondaryAction> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alert.SecondaryAction {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.SecondaryAction) {
            write(writer, adapters, value)
        }

        public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Alert.SecondaryAction {
            var __typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                __typename = StringAdapter.fromJson(reader, adapters)
            }
            // Rewinding lets the action fragment reread __typename and any other keys from the
            // start of the buffered object.
            reader.rewind()
            val actionFragment = ActionFragmentResponseAdapter.Fragment.read(reader, adapters)
            return Alert.SecondaryAction(__typename ?: missingField(reader, "__typename"), actionFragment)
        }

        public fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.SecondaryAction) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            ActionFragmentResponseAdapter.Fragment.write(writer, adapters, value.actionFragment)
        }
    }

    /**
     * Holds the Alert title as a typename plus a text fragment, the same shape as Text.
     */
    public object Title : Adapter<Alert.Title> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Alert.Title {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.Title) {
            write(writer, adapters, value)
        }

        public fun read(reader: JsonReader, adapters: CustomScalarAdapters): Alert.Title {
            var __typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                __typename = StringAdapter.fromJson(reader, adapters)
            }
            // The title's text fragment is parsed from the same buffered object once the reader is
            // rewound to its start.
            reader.rewind()
            val textFragment = TextFragmentResponseAdapter.Fragment.read(reader, adapters)
            return Alert.Title(__typename ?: missingField(reader, "__typename"), textFragment)
        }

        public fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: Alert.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // The text fragment's keys follow __typename in the same JSON object, which matches
            // what read expects.
            TextFragmentResponseAdapter.Fragment.write(writer, adapters, value.textFragment)
        }
    }
}
