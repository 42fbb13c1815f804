/*
 * Converts a screen fragment and its nested title, content, action, label and press-key parts
 * between Apollo JSON and ScreenFragment objects. Each nested adapter matches field names against
 * its own list, and ScreenAdapter composes the others through obj, list, nullable, errorAware and
 * catchToNull wrappers. Title, label and content read their typename, rewind, and pass the same
 * object to the shared text fragment adapter. ScreenAdapter builds one field name at runtime
 * through decode, which needs loadCipher to have set the cipher table and key first. Its counters
 * are shared between reads and writes and only choose branches.
 */
package com.netflix.mediaclient.graphql.schema.fragment

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.cipher.state.IndexHolder
import com.netflix.mediaclient.graphql.schema.type.ActionType
import com.netflix.mediaclient.graphql.schema.type.adapter.ActionTypeAdapter
import com.netflix.mediaclient.reflection.MethodCache
import java.lang.reflect.Method

object MetricAdapters {
    /**
     * Reads fields in any order, then builds the fragment. Typename, the content field and actions
     * are required, while title may be absent or null.
     */
    object ScreenAdapter : Adapter<ScreenFragment> {
        // Counters feeding the opaque branch checks below.
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * Set by loadCipher. decode reads it at offset plus position, so it must hold at least
         * offset plus length characters for a call to succeed.
         */
        private lateinit var cipherChars: CharArray
        private var initCounter = 1
        /**
         * Passed unchanged into every per-character step of decode, together with the caller's
         * key.
         */
        private var cipherKey = 0L
        private var flowCounter = 0
        private var flowState = 1
        private var initState = 0
        /**
         * Indexes match the when branches in readScreen: 0 is typename, 1 is title, 2 is the
         * runtime-built content name and 3 is actions. Reordering this list without reordering
         * those branches would put values in the wrong fields.
         */
        private val selectNames: List<String>

        init {
            // Must run before decode, because decode reads cipherChars, which is lateinit and
            // throws UninitializedPropertyAccessException if it was never set.
            loadCipher()
            val offset = TextUtils.indexOf("", '0', 0) + 1
            val length = ImageFormat.getBitsPerPixel(0) + 8
            val key = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val decoded = arrayOfNulls<Any>(1)
            // Writes the built name into decoded[0]. The platform calls above only supply its
            // start, its length and its key.
            decode(offset, length, key, decoded)
            selectNames = listOf("__typename", "title", (decoded[0] as String).intern(), "actions")
            // initCounter starts at 1, so check is 114. initState becomes 114, and the even sum
            // skips the throw.
            val check = initCounter + 113
            initState = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment {
            // flowCounter starts at 0, giving 101, so a first call returns the parsed screen. An
            // even sum would parse and then throw NullPointerException instead of returning.
            val check = flowCounter + 101
            flowState = check % 128
            if (check % 2 == 0) {
                readScreen(jsonReader, customScalarAdapters)
                throw NullPointerException()
            }
            return readScreen(jsonReader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, screen: ScreenFragment) {
            // From the initial flowState of 1, one write leaves flowCounter at 8 and flowState at
            // 105, because writeScreen overwrites flowCounter before the last step here uses it.
            val before = flowState + 111
            flowCounter = before % 128
            writeScreen(jsonWriter, customScalarAdapters, screen)
            val after = flowCounter + 97
            flowState = after % 128
        }

        /**
         * Each slot stays null until its name appears, so fields may arrive in any order, and a
         * repeated name keeps its last value.
         */
        fun readScreen(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment {
            var label: String? = null
            var title: ScreenFragment.Title? = null
            var composite: ScreenFragment.Content? = null
            var actions: List<ScreenFragment.Action>? = null

            while (true) {
                // Any result outside 0 to 3 leaves the loop, which is how the end of the object is
                // reached.
                when (jsonReader.selectName(selectNames)) {
                    0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                    // obj(true) buffers the title object so readTitle can rewind it. catchToNull
                    // turns a failed read into a null title instead of failing the whole screen.
                    1 -> title = TitleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(jsonReader, customScalarAdapters)
                    2 -> composite = CompositeAdapter.obj(true).fromJson(jsonReader, customScalarAdapters)
                    // Each element goes through ActionAdapter. The list itself is required.
                    3 -> actions = ActionAdapter.obj().list().fromJson(jsonReader, customScalarAdapters)

                    else -> break
                }
            }
            // missingField throws, so a fragment is only built when typename, content and actions
            // were all read.
            return ScreenFragment(label ?: missingField(jsonReader, "__typename"),
                    title,
                    composite ?: run {
                        val offsetAfter = TextUtils.getOffsetAfter("", 0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // While uptime is positive, the sign term is 1 and length is 7.
                        val length = 8 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val key = View.getDefaultSize(0, 0).toChar()
                        val decoded = arrayOfNulls<Any>(1)
                        decode(offsetAfter, length, key, decoded)
                        // The content field's name is rebuilt through decode so that the
                        // missing-field error can name it.
                        missingField(jsonReader, (decoded[0] as String).intern())
                    },
                    actions ?: missingField(jsonReader, "actions")
            )
        }

        /**
         * Fields are written in selectNames order. The content name comes from decode, so it must
         * equal selectNames[2] for a written screen to read back.
         */
        fun writeScreen(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, screen: ScreenFragment) {
            // From flowState 1, flowCounter becomes 8 and after is 61, which is odd, so the throw
            // at the end is skipped.
            val before = flowState + 7
            flowCounter = before % 128
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, screen.typename)
            jsonWriter.name("title")
            TitleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(jsonWriter, customScalarAdapters, screen.title)
            val offset = ImageFormat.getBitsPerPixel(0) + 1
            val length = 7 - TextUtils.indexOf("", "", 0)
            val key = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
            val decoded = arrayOfNulls<Any>(1)
            decode(offset, length, key, decoded)
            jsonWriter.name((decoded[0] as String).intern())
            CompositeAdapter.obj(true).toJson(jsonWriter, customScalarAdapters, screen.content)
            jsonWriter.name("actions")
            ActionAdapter.obj().list().toJson(jsonWriter, customScalarAdapters, screen.actions)
            val after = flowCounter + 53
            flowState = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Rebuilds an obfuscated string from the cipher table into out[0] through reflectively resolved helpers.
        private fun decode(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // state.index drives both loops but is never incremented in this method. Each loop
            // advances only through the reflective call that takes state twice, so that call must
            // move the index for the loops to end.
            val state = IndexHolder()
            // Holds one decoded Long per output character before each is converted to a Char.
            val codes = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val cipherChar = cipherChars[offset + position]
                val raw = try {
                    // Checks MethodCache first and resolves the helper only on a miss. The resolve
                    // arguments are built from platform calls.
                    var method = MethodCache.lookup(-934744971)
                    if (method == null) {
                        method = MethodCache.resolve(121 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 27817).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 46, -1281791749, false,
                                "", arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, cipherChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any thrown exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own failure.
                    throw e.cause ?: e
                }
                // Combines the first step's value with the position, cipherKey and key to give
                // this character's code.
                val decodedCode = try {
                    var method = MethodCache.lookup(979021455)
                    if (method == null) {
                        method = MethodCache.resolve(121 - TextUtils.indexOf("", "", 0),
                                (27816 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                46 - KeyEvent.normalizeMetaState(0), 1099639297, false, "",
                                arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, raw, position.toLong(), cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = decodedCode
                try {
                    // Takes state as both arguments. This is the only place where the first loop's
                    // index can move.
                    var method = MethodCache.lookup(1463748239)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        method = MethodCache.resolve(121
                                - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 27817).toChar(),
                                46 - KeyEvent.keyCodeFromString(""), 753828353, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // decodeCounter is never written, so check is always 115 and only decodeState
                // changes.
                val check = decodeCounter + 115
                decodeState = check % 128
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // decodeCounter stays 0, so check is always 75, which is odd. The branch that
                // throws ArithmeticException is never taken, and every character comes from the
                // path below it.
                val check = decodeCounter + 75
                decodeState = check % 128
                if (check % 2 == 0) {
                    chars[state.index] = codes[state.index].toInt().toChar()
                    try {
                        var method = MethodCache.lookup(1463748239)
                        if (method == null) {
                            method = MethodCache.resolve((ViewConfiguration.getDoubleTapTimeout() shr 16) + 121,
                                    (27817 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 46, 753828353, false, "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                }
                // toInt then toChar keeps the low 16 bits of the decoded value. For example, a
                // code of 65 gives 'A'.
                chars[state.index] = codes[state.index].toInt().toChar()
                try {
                    var method = MethodCache.lookup(1463748239)
                    if (method == null) {
                        val first = 120 - TextUtils.indexOf("", '0', 0, 0)
                        val second = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27817).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MethodCache.resolve(first, second,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 45, 753828353, false,
                                "", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result comes back through out[0] rather than as a return value. Callers cast it
            // to String.
            out[0] = String(chars)
        }

        /**
         * Sets the table and the key that decode reads. init calls this before any decode.
         */
        internal fun loadCipher() {
            cipherChars = charArrayOf()
            cipherKey = -226209126511646512L
        }
    }

    /**
     * A title is a typename plus a text fragment whose fields share the same JSON object.
     */
    object TitleAdapter : Adapter<ScreenFragment.Title> {
        private val selectNames = listOf("__typename")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Title = readTitle(jsonReader, customScalarAdapters)

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, title: ScreenFragment.Title) {
            writeTitle(jsonWriter, customScalarAdapters, title)
        }

        fun writeTitle(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, title: ScreenFragment.Title) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, title.typename)
            val it = title.textFragment
            // The fragment's fields go into the same object after __typename, not nested under
            // their own name.
            TextFragmentAdapters.TextAdapter.write(jsonWriter, customScalarAdapters, it)
        }

        /**
         * Reads only __typename, then rewinds so the text fragment adapter sees the whole object
         * again.
         */
        fun readTitle(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Title {
            var label: String? = null
            while (true) when (jsonReader.selectName(selectNames)) {
                0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> {
                    // Rewinding needs a buffered object. ScreenAdapter wraps this adapter in
                    // obj(true) to provide one.
                    jsonReader.rewind()
                    val it = TextFragmentAdapters.TextAdapter.read(jsonReader, customScalarAdapters)
                    return ScreenFragment.Title(label ?: missingField(jsonReader, "__typename"), it)
                }
            }
        }
    }

    object ActionAdapter : Adapter<ScreenFragment.Action> {
        private val selectNames = listOf("__typename", "label", "type", "onPress")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Action = readAction(jsonReader, customScalarAdapters)

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, action: ScreenFragment.Action) {
            writeAction(jsonWriter, customScalarAdapters, action)
        }

        fun writeAction(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, action: ScreenFragment.Action) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, action.typename)
            jsonWriter.name("label")
            LabelAdapter.obj(true).toJson(jsonWriter, customScalarAdapters, action.label)
            jsonWriter.name("type")
            ActionTypeAdapter.nullable().errorAware().catchToNull().toJson(jsonWriter, customScalarAdapters, action.type)
            jsonWriter.name("onPress")
            KeyAdapter.obj().nullable().errorAware().catchToNull().toJson(jsonWriter, customScalarAdapters, action.onPress)
        }

        /**
         * Only typename and label are required. type and onPress stay null when they are absent,
         * null or fail to parse.
         */
        fun readAction(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Action {
            var label: String? = null
            var actionLabel: ScreenFragment.Label? = null
            var type: ActionType? = null
            var onPress: ScreenFragment.OnPress? = null
            while (true) {
                when (jsonReader.selectName(selectNames)) {
                    0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                    // obj(true) keeps the label object buffered for the rewind in readLabel.
                    1 -> actionLabel = LabelAdapter.obj(true).fromJson(jsonReader, customScalarAdapters)
                    2 -> type = ActionTypeAdapter.nullable().errorAware().catchToNull().fromJson(jsonReader, customScalarAdapters)
                    3 -> onPress = KeyAdapter.obj().nullable().errorAware().catchToNull().fromJson(jsonReader, customScalarAdapters)

                    else -> break
                }
            }
            // A missing typename or label throws through missingField, while type and onPress pass
            // through as they are.
            return ScreenFragment.Action(label ?: missingField(jsonReader, "__typename"),
                    actionLabel ?: missingField(jsonReader, "label"),
                    type,
                    onPress
            )
        }
    }

    /**
     * Same layout as TitleAdapter: a typename followed by the shared text fragment in one object.
     */
    object LabelAdapter : Adapter<ScreenFragment.Label> {
        private val selectNames = listOf("__typename")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Label = readLabel(jsonReader, customScalarAdapters)

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, label: ScreenFragment.Label) {
            writeLabel(jsonWriter, customScalarAdapters, label)
        }

        fun writeLabel(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, label: ScreenFragment.Label) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, label.typename)
            val it = label.textFragment
            TextFragmentAdapters.TextAdapter.write(jsonWriter, customScalarAdapters, it)
        }

        fun readLabel(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Label {
            var label: String? = null
            while (true) when (jsonReader.selectName(selectNames)) {
                0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> {
                    // Replays the buffered object from its start so the text fragment reads every
                    // field, including those already passed.
                    jsonReader.rewind()
                    val it = TextFragmentAdapters.TextAdapter.read(jsonReader, customScalarAdapters)

                    return ScreenFragment.Label(label ?: missingField(jsonReader, "__typename"), it)
                }
            }
        }
    }

    /**
     * Same layout as TitleAdapter. ScreenAdapter wraps it in obj(true) so the rewind below has a
     * buffered object to replay.
     */
    object CompositeAdapter : Adapter<ScreenFragment.Content> {
        private val selectNames = listOf("__typename")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Content = readComposite(jsonReader, customScalarAdapters)

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, content: ScreenFragment.Content) {
            writeComposite(jsonWriter, customScalarAdapters, content)
        }

        fun writeComposite(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, content: ScreenFragment.Content) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, content.typename)
            val it = content.textFragment
            TextFragmentAdapters.TextAdapter.write(jsonWriter, customScalarAdapters, it)
        }

        fun readComposite(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.Content {
            var label: String? = null
            while (true) when (jsonReader.selectName(selectNames)) {
                0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> {
                    // Steps back to the start of the object so the text fragment adapter reads it
                    // from the beginning.
                    jsonReader.rewind()
                    val it = TextFragmentAdapters.TextAdapter.read(jsonReader, customScalarAdapters)
                    return ScreenFragment.Content(label ?: missingField(jsonReader, "__typename"), it)
                }
            }
        }
    }

    /**
     * Both fields are plain strings, and both are required.
     */
    object KeyAdapter : Adapter<ScreenFragment.OnPress> {
        private val selectNames = listOf("__typename", "key")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.OnPress = readKey(jsonReader, customScalarAdapters)

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, onPress: ScreenFragment.OnPress) {
            writeKey(jsonWriter, customScalarAdapters, onPress)
        }

        fun writeKey(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, onPress: ScreenFragment.OnPress) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, onPress.typename)
            jsonWriter.name("key")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, onPress.key)
        }

        fun readKey(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment.OnPress {
            var label: String? = null
            var str: String? = null
            while (true) {
                // Unlike the other readers, this one builds its result directly in the else
                // branch, which ends the loop by returning.
                when (jsonReader.selectName(selectNames)) {
                    0 -> label = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                    1 -> str = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                    else -> return ScreenFragment.OnPress(label ?: missingField(jsonReader, "__typename"), str ?: missingField(jsonReader, "key"))
                }
            }
        }
    }
}
