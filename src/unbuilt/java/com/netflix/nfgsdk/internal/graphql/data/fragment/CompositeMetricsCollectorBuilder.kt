/*
 * Converts Apollo GraphQL JSON to and from AlertFields and its nested title, content, action and
 * label objects, with one adapter object per type. AlertFieldsAdapter reads and writes five fields
 * by their position in NAMES and hands each nested object to the matching adapter below. The
 * action adapters pass their label to the label adapters, which share one pattern with Title and
 * Content: read __typename, rewind the reader, then let TextFieldsAdapters parse the same object
 * again. The second field name is not a literal; decode builds it from a character table, with
 * helper methods resolved through MethodCache.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.cipher.core.CipherState
import com.netflix.mediaclient.reflection.MethodCache
import java.lang.reflect.Method

/**
 * Apollo response adapters for the [AlertFields] fragment and its nested objects.
 */
object CompositeMetricsCollectorBuilder {
    /**
     * Top-level adapter; fromJson and toJson only forward to read and write, so callers that
     * already hold a reader or writer can use either pair.
     */
    object AlertFieldsAdapter : Adapter<AlertFields> {
        /**
         * Source characters for the lookup table in decode: each one is passed through a
         * reflectively resolved method, and the array's size fixes the table's size.
         */
        private val cipherTable: CharArray = charArrayOf()
        /**
         * Mapped through the same reflective method as the table; the resulting character's code
         * is used as the row width when decode turns a row and column into a table index.
         */
        private const val CIPHER_KEY: Char = '\u572d'

        /**
         * selectName returns an index into this list, and read maps indexes 0 to 4 by position, so
         * reordering entries breaks parsing. The second entry is decoded once when the object
         * initialises and must equal the name that write emits.
         */
        private val NAMES: List<String> = listOf(
            "title",
            decode("", (KeyEvent.keyCodeFromString("") + 44).toByte(), 7 - TextUtils.getOffsetBefore("", 0)).intern(),
            "errorCode",
            "dismissAction",
            "secondaryAction"
        )

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields) {
            write(writer, adapters, value)
        }

        /**
         * Each field stays null unless its key appears; if a key repeats, the last value wins. The
         * loop ends as soon as selectName returns anything other than 0 to 4.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields {
            var title: AlertFields.Title? = null
            var content: AlertFields.Content? = null
            var errorCode: String? = null
            var dismissAction: AlertFields.DismissAction? = null
            var secondaryAction: AlertFields.SecondaryAction? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    // Title and Content are wrapped with obj(true) because their adapters call
                    // reader.rewind(), which needs the nested object buffered; the action adapters
                    // never rewind, so plain obj() is enough for them.
                    0 -> title = TitleAdapter.obj(true).nullable().fromJson(reader, adapters)
                    1 -> content = ContentAdapter.obj(true).nullable().fromJson(reader, adapters)
                    // errorCode is read as a nullable string, so a JSON null arrives as null
                    // rather than failing.
                    2 -> errorCode = NullableStringAdapter.fromJson(reader, adapters)
                    3 -> dismissAction = DismissActionAdapter.obj().nullable().fromJson(reader, adapters)
                    4 -> secondaryAction = SecondaryActionAdapter.obj().nullable().fromJson(reader, adapters)
                    else -> break
                }
            }

            // Arguments are positional and must follow the constructor's order, not the order of
            // NAMES.
            return AlertFields(
                title,
                content,
                errorCode,
                dismissAction,
                secondaryAction
            )
        }

        /**
         * Emits all five names in a fixed order, including null values, which the nullable()
         * wrappers write as JSON null.
         */
        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields) {
            writer.name("title")
            TitleAdapter.obj(true).nullable().toJson(writer, adapters, value.title)

            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The name comes from decode with arguments computed at call time; it must match
            // NAMES[1], or a written object would not be read back into content.
            writer.name(
                decode(
                    "",
                    (44 - View.resolveSize(0, 0)).toByte(),
                    7 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                ).intern()
            )
            ContentAdapter.obj(true).nullable().toJson(writer, adapters, value.content)

            writer.name("errorCode")
            NullableStringAdapter.toJson(writer, adapters, value.errorCode)

            writer.name("dismissAction")
            DismissActionAdapter.obj().nullable().toJson(writer, adapters, value.dismissAction)

            writer.name("secondaryAction")
            SecondaryActionAdapter.obj().nullable().toJson(writer, adapters, value.secondaryAction)
        }

        /**
         * Decodes an obfuscated field name with a digraph cipher; the table and key characters
         * are mapped through reflectively resolved methods first.
         */
        private fun decode(encoded: String, key: Byte, length: Int): String {
            // The input is the encoded text; output is filled at the same positions, so input must
            // hold at least length characters.
            val input = encoded.toCharArray()
            // One mutable state object carries the current position, the pair of characters and
            // their rows and columns across the loop and the reflective calls that receive it.
            val state = CipherState()

            // When cache id -934119360 is empty, resolve is called with a single Int parameter
            // type; the method is invoked statically (null receiver) on each character code, and
            // the result is cast to Char.
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = unwrapped {
                    val method = MethodCache.cached(-934119360) ?: run {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        MethodCache.resolve(
                            121 - KeyEvent.getDeadChar(0, 0),
                            (27817 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            47 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            -1283195698,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipherTable[index].code)
                } as Char
            }

            // Resolved the same way as the table mapping; keyCode becomes the row width, so an
            // index is row * keyCode + column.
            val keyChar = unwrapped {
                val method = MethodCache.cached(-934119360) ?: MethodCache.resolve(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 121,
                    (27817 - View.combineMeasuredStates(0, 0)).toChar(),
                    46 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    -1283195698,
                    false,
                    "",
                    arrayOf<Class<*>>(Int::class.java)
                )
                (method as Method).invoke(null, CIPHER_KEY.code)
            } as Char
            val keyCode = keyChar.code

            // With an odd length the last character has no partner, so it is only shifted by key
            // and pairs cover length - 1; for length 7, output[6] comes from input[6] - key and
            // pairs start at 0, 2 and 4.
            val output = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }

            // At least two characters are needed to form a pair; otherwise only the
            // single-character and XOR steps run.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // A pair of identical characters skips the table and is only shifted down by
                    // key.
                    if (state.first == state.second) {
                        output[state.position] = (state.first.code - key).toChar()
                        output[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // This helper receives state and keyCode, and its Int result is compared
                        // with state.secondColumn to choose among the same-column, same-row and
                        // rectangle cases below.
                        val lookupColumn = unwrapped {
                            val method = MethodCache.cached(-1682611521) ?: run {
                                val maxVolume = AudioTrack.getMaxVolume()
                                MethodCache.resolve(
                                    122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27817).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 46,
                                    -530258383,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state, state, keyCode, state, state, keyCode, state,
                                state, keyCode, state, state, keyCode, state
                            )
                        } as Int

                        // Example for the second index: with keyCode 5, secondRow 2 and
                        // secondColumn 3, it is 2 * 5 + 3 = 13.
                        if (lookupColumn == state.secondColumn) {
                            // Both characters share a column
                            val firstIndex = unwrapped {
                                // The first index in this case comes from a separately cached
                                // method (id -1416802155), unlike the second, which is computed
                                // inline.
                                val method = MethodCache.cached(-1416802155) ?: MethodCache.resolve(
                                    121 - TextUtils.getCapsMode("", 0, 0),
                                    (27817 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    46 - ExpandableListView.getPackedPositionGroup(0L),
                                    -799222757,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                                (method as Method).invoke(
                                    null,
                                    state, state, keyCode, keyCode, state, state,
                                    keyCode, keyCode, state, keyCode, state
                                )
                            } as Int
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: shift each column back by one
                            state.firstColumn = (state.firstColumn + keyCode - 1) % keyCode
                            // Adding keyCode - 1 before the modulo moves one step left with
                            // wraparound and keeps the value non-negative: with keyCode 5, column
                            // 0 becomes 4 and column 3 becomes 2.
                            state.secondColumn = (state.secondColumn + keyCode - 1) % keyCode
                            val firstIndex = state.firstRow * keyCode + state.firstColumn
                            val secondIndex = state.secondRow * keyCode + state.secondColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        } else {
                            // Rectangle case: swap the columns
                            val firstIndex = state.firstRow * keyCode + state.secondColumn
                            val secondIndex = state.secondRow * keyCode + state.firstColumn
                            output[state.position] = table[firstIndex]
                            output[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances to the next pair; pairLength is even, so position never lands on an
                    // unpaired last character.
                    state.position += 2
                }
            }

            // Runs after every other step, over every output character, including the unpaired
            // last one and identical pairs; XOR with a fixed constant is its own inverse.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Runs a reflective call and rethrows the underlying cause of any failure. */
        private inline fun unwrapped(call: () -> Any?): Any? =
            try {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original error, and
                // a throwable without a cause, such as a failed cast, is rethrown as is.
                call()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
    }

    /**
     * Reads the object's single label key; if it is missing, label stays null, and if it repeats,
     * the last value wins.
     */
    object DismissActionAdapter : Adapter<AlertFields.DismissAction> {
        private val NAMES: List<String> = listOf("label")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.DismissAction {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.DismissAction {
            var label: AlertFields.DismissLabel? = null

            while (reader.selectName(NAMES) == 0) {
                // Wrapped with obj(true) because DismissLabelAdapter rewinds the reader inside the
                // label object.
                label = DismissLabelAdapter.obj(true).nullable().fromJson(reader, adapters)
            }

            return AlertFields.DismissAction(label)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.DismissAction) {
            writer.name("label")
            // Always writes the label key, even when its value is null.
            DismissLabelAdapter.obj(true).nullable().toJson(writer, adapters, value.label)
        }
    }

    /**
     * Mirrors DismissActionAdapter, delegating its label to SecondaryLabelAdapter.
     */
    object SecondaryActionAdapter : Adapter<AlertFields.SecondaryAction> {
        private val NAMES: List<String> = listOf("label")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.SecondaryAction {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.SecondaryAction) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.SecondaryAction {
            var item: AlertFields.SecondaryLabel? = null

            while (reader.selectName(NAMES) == 0) {
                // Buffered for the same reason as the dismiss label: SecondaryLabelAdapter calls
                // rewind.
                item = SecondaryLabelAdapter.obj(true).nullable().fromJson(reader, adapters)
            }

            return AlertFields.SecondaryAction(item)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.SecondaryAction) {
            writer.name("label")
            SecondaryLabelAdapter.obj(true).nullable().toJson(writer, adapters, value.label)
        }
    }

    /**
     * Parses one label object twice: once for __typename, and once, after rewind, for the shared
     * text fields.
     */
    object DismissLabelAdapter : Adapter<AlertFields.DismissLabel> {
        private val NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.DismissLabel {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.DismissLabel) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.DismissLabel {
            var typeName: String? = null
            // Only __typename is selected here; the other keys are left for the second pass
            // through TextFieldsAdapter.
            while (reader.selectName(NAMES) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }

            // Returns the reader to the start of the buffered object so TextFieldsAdapter sees
            // every key; this only works because the caller wrapped the adapter with obj(true).
            reader.rewind()
            val metadata = TextFieldsAdapters.TextFieldsAdapter.read(reader, adapters)
            // The __typename check runs after the fragment read, so a missing __typename fails
            // through missingField only once the whole object has been consumed.
            val __typename = typeName ?: missingField(reader, "__typename")
            return AlertFields.DismissLabel(__typename, metadata)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.DismissLabel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Writes the fragment's fields into the same JSON object right after __typename, with
            // no nesting, matching how read parses them from one object.
            TextFieldsAdapters.TextFieldsAdapter.write(writer, adapters, value.textFields)
        }
    }

    /**
     * Same read and write pattern as DismissLabelAdapter, producing AlertFields.SecondaryLabel.
     */
    object SecondaryLabelAdapter : Adapter<AlertFields.SecondaryLabel> {
        private val NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.SecondaryLabel {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.SecondaryLabel) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.SecondaryLabel {
            var typeName: String? = null
            while (reader.selectName(NAMES) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }

            // Rewinding needs the buffered reader that SecondaryActionAdapter provides with
            // obj(true).
            reader.rewind()
            val metadata = TextFieldsAdapters.TextFieldsAdapter.read(reader, adapters)
            val __typename = typeName ?: missingField(reader, "__typename")
            return AlertFields.SecondaryLabel(__typename, metadata)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.SecondaryLabel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.write(writer, adapters, value.textFields)
        }
    }

    /**
     * Same __typename-plus-fragment pattern, used for the content field of AlertFields.
     */
    object ContentAdapter : Adapter<AlertFields.Content> {
        private val NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.Content {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.Content) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.Content {
            var typeName: String? = null
            while (reader.selectName(NAMES) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }

            // Relies on AlertFieldsAdapter wrapping ContentAdapter with obj(true), which makes
            // this rewind possible.
            reader.rewind()
            val metadata = TextFieldsAdapters.TextFieldsAdapter.read(reader, adapters)
            val __typename = typeName ?: missingField(reader, "__typename")
            return AlertFields.Content(__typename, metadata)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.Content) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.write(writer, adapters, value.textFields)
        }
    }

    /**
     * Same __typename-plus-fragment pattern, used for the title field of AlertFields.
     */
    object TitleAdapter : Adapter<AlertFields.Title> {
        private val NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.Title {
            return read(reader, adapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.Title) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): AlertFields.Title {
            var typeName: String? = null
            while (reader.selectName(NAMES) == 0) {
                typeName = StringAdapter.fromJson(reader, adapters)
            }

            reader.rewind()
            val metadata = TextFieldsAdapters.TextFieldsAdapter.read(reader, adapters)
            // missingField is reached only when the object had no __typename key; a present key
            // with a non-string value fails earlier, in StringAdapter.
            val __typename = typeName ?: missingField(reader, "__typename")
            return AlertFields.Title(__typename, metadata)
        }

        fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: AlertFields.Title) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            TextFieldsAdapters.TextFieldsAdapter.write(writer, adapters, value.textFields)
        }
    }
}
