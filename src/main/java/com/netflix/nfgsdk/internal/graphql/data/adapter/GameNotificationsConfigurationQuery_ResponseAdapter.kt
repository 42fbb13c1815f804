/*
 * Converts the notifications configuration query's JSON response to and from its Kotlin data
 * classes, using one Apollo Adapter object per nesting level. Reading starts at
 * GameNotificationsAdapter, which hands the nested object to FirebaseConfigAdapter, which in turn
 * hands its child to FirebaseConfigResultAdapter. That adapter reads __typename first, then
 * rewinds the buffered object and reads it again with ClientInfoAdapter or NotFoundErrorAdapter,
 * depending on the type. ClientInfoAdapter reads its two required children through AppInfoAdapter
 * and ProjectIdsAdapter, and writing follows the same chain in a fixed field order.
 * NotFoundErrorAdapter alone keeps mutable state shared by all calls: counters and an 18-entry key
 * array, which must exist before it decodes its single field name.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.NotificationsConfigurationQuery as GameNotificationsConfigurationQuery
import com.strings.cipher.CipherState
import java.lang.reflect.Method

/**
 * Groups one adapter per level of the response; all of them except NotFoundErrorAdapter hold only
 * an immutable list of names.
 */
object GameNotificationsConfigurationQuery_ResponseAdapter {
    /**
     * Top-level adapter for the query's Data. Its only field is nullable, so a response without it
     * still parses, with the property left null.
     */
    object GameNotificationsAdapter : Adapter<GameNotificationsConfigurationQuery.Data> {
        /**
         * Order matters: selectName returns an index into this list, and the when branches below
         * match on that index.
         */
        private val responseNames: List<String> = listOf("ngpCurrentGameNotificationsConfiguration")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.Data = readConfiguration(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.Data
        ) = writeConfiguration(writer, customScalarAdapters, value)

        /**
         * Each match on index 0 overwrites the variable, so a repeated name keeps its last value.
         * The loop exits once selectName returns anything outside the list's indices.
         */
        fun readConfiguration(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.Data {
            var ngpCurrentGameNotificationsConfiguration: GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    // obj() makes the nested adapter consume the enclosing braces, and nullable()
                    // turns a JSON null into a null property without calling
                    // FirebaseConfigAdapter.
                    0 -> ngpCurrentGameNotificationsConfiguration = FirebaseConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GameNotificationsConfigurationQuery.Data(
                ngpCurrentGameNotificationsConfiguration = ngpCurrentGameNotificationsConfiguration
            )
        }

        /**
         * Opens no object of its own, so it must be called inside an object that the caller has
         * already begun.
         */
        fun writeConfiguration(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.Data
        ) {
            writer.name("ngpCurrentGameNotificationsConfiguration")
            // A null configuration is written as a JSON null through nullable(), not omitted.
            FirebaseConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentGameNotificationsConfiguration)
        }
    }

    /**
     * Middle level: its one nullable child is a polymorphic object whose shape is decided by
     * __typename.
     */
    object FirebaseConfigAdapter : Adapter<GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration> {
        private val responseNames: List<String> = listOf("firebaseConfig")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration = readFirebaseConfig(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration
        ) = writeFirebaseConfig(writer, customScalarAdapters, value)

        /**
         * Same scan pattern as readConfiguration. An absent firebaseConfig stays null and does not
         * raise missingField.
         */
        fun readFirebaseConfig(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration {
            var firebaseConfig: GameNotificationsConfigurationQuery.FirebaseConfig? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    // obj(true) buffers the whole nested object, so FirebaseConfigResultAdapter
                    // can call reader.rewind() and read the object once per matching type. Those
                    // rewinds rely on this buffering.
                    0 -> firebaseConfig = FirebaseConfigResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration(
                firebaseConfig = firebaseConfig
            )
        }

        fun writeFirebaseConfig(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.NgpCurrentGameNotificationsConfiguration
        ) {
            writer.name("firebaseConfig")
            // The write side uses the same obj(true) and nullable() wrappers as the read side, so
            // a null firebaseConfig is written as JSON null.
            FirebaseConfigResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.firebaseConfig)
        }
    }

    /**
     * Resolves the polymorphic firebaseConfig. __typename is required, and each fragment property
     * is filled only when its type condition matches; the two listed type names differ, so at most
     * one of them is non-null.
     */
    object FirebaseConfigResultAdapter : Adapter<GameNotificationsConfigurationQuery.FirebaseConfig> {
        /**
         * Only __typename is selected in the first pass. The fragment fields are picked up later
         * by their own adapters, after a rewind.
         */
        private val responseNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.FirebaseConfig = readResult(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.FirebaseConfig
        ) = writeResult(writer, customScalarAdapters, value)

        /**
         * The first pass reads only __typename; every other name is passed over by selectName, so
         * the fragment fields are consumed later.
         */
        fun readResult(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.FirebaseConfig {
            var __typename: String? = null
            // An unlabeled break inside when exits this while loop, just as the labeled breaks do
            // in the other adapters.
            while (true) {
                when(reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // check throws IllegalStateException with this message when the name never appeared,
            // before any fragment is tried.
            check(__typename != null) {
                "__typename was not found"
            }

            var onNGPMessaging_FirebaseConfig: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig? = null
            // evaluate tests __typename against the listed type. For example,
            // "NGPMessaging_FirebaseConfig" enters this branch and fails the next one, leaving the
            // not-found property null.
            if (possibleTypes("NGPMessaging_FirebaseConfig").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Returns to the start of the buffered object, so the fragment adapter sees every
                // field, including those passed over in the first pass.
                reader.rewind()
                // Called directly, without an obj() wrapper, so the fragment's fields are read at
                // the same object level as __typename.
                onNGPMessaging_FirebaseConfig = ClientInfoAdapter.readClientInfo(reader, customScalarAdapters)
            }

            var onNGPMessaging_FirebaseConfigNotFoundError: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError? = null
            // Checked independently of the branch above; each matching type condition gets its own
            // rewind and read.
            if (possibleTypes("NGPMessaging_FirebaseConfigNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onNGPMessaging_FirebaseConfigNotFoundError = NotFoundErrorAdapter.readNotFoundError(reader, customScalarAdapters)
            }
            return GameNotificationsConfigurationQuery.FirebaseConfig(
                __typename = __typename,
                onNGPMessaging_FirebaseConfig = onNGPMessaging_FirebaseConfig,
                onNGPMessaging_FirebaseConfigNotFoundError = onNGPMessaging_FirebaseConfigNotFoundError
            )
        }

        /**
         * Writes __typename first, then the fields of whichever fragment is non-null, all into the
         * same object. A value with both fragments null produces only __typename.
         */
        fun writeResult(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.FirebaseConfig
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onNGPMessaging_FirebaseConfig != null) {
                ClientInfoAdapter.writeClientInfo(writer, customScalarAdapters, value.onNGPMessaging_FirebaseConfig)
            }
            if (value.onNGPMessaging_FirebaseConfigNotFoundError != null) {
                NotFoundErrorAdapter.writeNotFoundError(writer, customScalarAdapters, value.onNGPMessaging_FirebaseConfigNotFoundError)
            }
        }
    }

    /**
     * Adapter for the success fragment. Both children are required objects, so a missing one
     * raises missingField instead of yielding null.
     */
    object ClientInfoAdapter : Adapter<GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig> {
        private val responseNames: List<String> = listOf("clientInfo", "projectInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig = readClientInfo(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig
        ) = writeClientInfo(writer, customScalarAdapters, value)

        /**
         * Input order doesn't matter, because each name is matched by its index in responseNames.
         */
        fun readClientInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig {
            var clientInfo: GameNotificationsConfigurationQuery.ClientInfo? = null
            var projectInfo: GameNotificationsConfigurationQuery.ProjectInfo? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    // Plain obj() without buffering is enough here, because these children are
                    // never rewound.
                    0 -> clientInfo = AppInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> projectInfo = ProjectIdsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // missingField throws, so this constructor runs only when both children were present.
            return GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig(
                clientInfo = clientInfo ?: missingField(reader, "clientInfo"),
                projectInfo = projectInfo ?: missingField(reader, "projectInfo")
            )
        }

        /**
         * Writes clientInfo before projectInfo whatever order the input had; the enclosing object
         * is opened by the caller.
         */
        fun writeClientInfo(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfig
        ) {
            writer.name("clientInfo")
            AppInfoAdapter.obj().toJson(writer, customScalarAdapters, value.clientInfo)

            writer.name("projectInfo")
            ProjectIdsAdapter.obj().toJson(writer, customScalarAdapters, value.projectInfo)
        }
    }

    /**
     * Reads the three required strings of the client section.
     */
    object AppInfoAdapter : Adapter<GameNotificationsConfigurationQuery.ClientInfo> {
        private val responseNames: List<String> = listOf("currentApiKey", "mobileSdkAppId", "androidPackageName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.ClientInfo = readAppInfo(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.ClientInfo
        ) = writeAppInfo(writer, customScalarAdapters, value)

        /**
         * Absent names are checked in the order the constructor arguments are evaluated. If both
         * mobileSdkAppId and androidPackageName are absent, the error names mobileSdkAppId.
         */
        fun readAppInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.ClientInfo {
            var currentApiKey: String? = null
            var mobileSdkAppId: String? = null
            var androidPackageName: String? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    0 -> currentApiKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> mobileSdkAppId = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> androidPackageName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GameNotificationsConfigurationQuery.ClientInfo(
                currentApiKey = currentApiKey ?: missingField(reader, "currentApiKey"),
                mobileSdkAppId = mobileSdkAppId ?: missingField(reader, "mobileSdkAppId"),
                androidPackageName = androidPackageName ?: missingField(reader, "androidPackageName")
            )
        }

        /**
         * Emits the three strings in a fixed order, matching responseNames.
         */
        fun writeAppInfo(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.ClientInfo) {
            writer.name("currentApiKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.currentApiKey)

            writer.name("mobileSdkAppId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mobileSdkAppId)

            writer.name("androidPackageName")
            StringAdapter.toJson(writer, customScalarAdapters, value.androidPackageName)
        }
    }

    /**
     * Reads the project identifiers; both are required and both are kept as String.
     */
    object ProjectIdsAdapter : Adapter<GameNotificationsConfigurationQuery.ProjectInfo> {
        private val responseNames: List<String> = listOf("projectId", "projectNumber")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.ProjectInfo = readProjectIds(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.ProjectInfo
        ) = writeProjectIds(writer, customScalarAdapters, value)

        /**
         * Same pattern as readAppInfo: a repeated name keeps its last value, and the first absent
         * name is the one reported by missingField.
         */
        fun readProjectIds(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.ProjectInfo {
            var projectId: String? = null
            var projectNumber: String? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    0 -> projectId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> projectNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GameNotificationsConfigurationQuery.ProjectInfo(
                projectId = projectId ?: missingField(reader, "projectId"),
                projectNumber = projectNumber ?: missingField(reader, "projectNumber")
            )
        }

        /**
         * Writes projectId before projectNumber into an object the caller has opened.
         */
        fun writeProjectIds(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameNotificationsConfigurationQuery.ProjectInfo) {
            writer.name("projectId")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

            writer.name("projectNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectNumber)
        }
    }

    /**
     * Adapter for the not-found fragment: one required string, stored as message. Its JSON field
     * name isn't written literally; decrypt produces it from a four-int table, once in init for
     * reading, then again on each write and on each missing-field error.
     */
    object NotFoundErrorAdapter : Adapter<GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError> {
        // Bookkeeping counters; they do not affect the parsed values.
        private var decryptCounter: Int = 0
        /**
         * Written by decrypt; every update takes a value modulo 128, keeping it in 0..127.
         */
        private var decryptToggle: Int = 1
        /**
         * Holds eighteen keys after initKeySchedule. decrypt uses entries 0 to 15 in the rounds
         * and entries 16 and 17 in the final XORs. It is null before that, and decrypt's !! would
         * then throw NullPointerException.
         */
        private var keySchedule: IntArray? = null
        /**
         * Only read, in init, where it seeds initToggle.
         */
        private var initCounter: Int = 0
        /**
         * Set by fromJson; toJson and writeNotFoundError read it to derive writeCounter.
         */
        private var readCounter: Int = 0
        /**
         * Starts at 1 and seeds readCounter in fromJson.
         */
        private var writeCounter: Int = 1
        private var initToggle: Int = 1
        /**
         * A val without an initializer, so the init block must assign it exactly once, after the
         * name has been decoded.
         */
        private val responseNames: List<String>

        /**
         * Order matters: initKeySchedule must run before decrypt, which dereferences keySchedule
         * with !!.
         */
        init {
            initKeySchedule()
            // Color.argb(0, 0, 0, 0) packs to 0, so length is 7. The four ints decode to eight
            // chars, and only the first seven are kept.
            val length = 7 - Color.argb(0, 0, 0, 0)
            val data = intArrayOf(-197716174, 1764925333, -946989817, -1062650881)
            val out = arrayOfNulls<Any>(1)
            // decrypt reports its result through out[0] instead of a return value.
            decrypt(length, data, out)
            // intern() returns the canonical String instance, so a later decode with matching text
            // yields this very object.
            responseNames = listOf((out[0] as String).intern())
            // With initCounter still at its initial 0, initToggle becomes 93.
            val next = initCounter + 93
            initToggle = next % 128
            val parity = next % 2
        }

        // Decodes an encrypted field name into out[0].
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            val zero = 2 % 2
            // CipherState carries the two block halves and the data index, both between steps of
            // this method and into the reflectively resolved helpers that take it as an argument.
            val state = CipherState()
            // block holds the four 16-bit chars of one two-int block, and chars gets two chars per
            // input int, so four ints give eight chars.
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Builds a transformed copy of keySchedule through a reflected int-to-int method. The
            // field itself is never reassigned here, so the stored keys stay as they were.
            var firstKeys = keySchedule
            if (firstKeys != null) {
                // From decryptCounter 0, next is 13, so decryptToggle becomes 13; adding 69 then
                // sets decryptCounter to 82.
                val next = decryptCounter + 13
                var toggle = next % 128
                decryptToggle = toggle
                val size: Int
                val transformed: IntArray
                if (next % 2 == 0) {
                    size = firstKeys.size
                    transformed = IntArray(size)
                } else {
                    size = firstKeys.size
                    transformed = IntArray(size)
                }
                toggle += 69
                decryptCounter = toggle % 128
                val parity = toggle % 2
                for (index in 0 until size) {
                    val key = firstKeys[index]
                    val transformedKey: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        // The resolved Method is looked up by numeric id and resolved only on a
                        // cache miss, so the platform-derived arguments are computed only then.
                        var method: Any? = MethodCache.cached(-934149151)
                        if (method == null) {
                            method = MethodCache.resolve(120
                                    - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (27817 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    46 - ExpandableListView.getPackedPositionGroup(0L), -1283225745, false, "y",
                                    arrayOf(Int::class.javaPrimitiveType))
                        }
                        // invoke gets null as its receiver, so the resolved method must be static.
                        // Its Int result takes this key's place in the copy.
                        transformedKey = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflective failures surface their underlying cause
                        throw e.cause ?: e
                    }
                    transformed[index] = transformedKey
                }
                firstKeys = transformed
            }
            // keyCount comes from the first transformed copy, which has the same length as
            // keySchedule: eighteen after initKeySchedule.
            val keyCount = firstKeys!!.size
            val keys = IntArray(keyCount)
            // A second copy is built in the same way, and its values, not the first copy's, are
            // the ones the rounds use.
            var secondKeys = keySchedule
            if (secondKeys != null) {
                val size = secondKeys.size
                val transformed = IntArray(size)
                // Continuing the example, decryptToggle 13 plus 49 sets decryptCounter to 62.
                val next = decryptToggle + 49
                decryptCounter = next % 128
                val parity = next % 2
                for (index in 0 until size) {
                    val key = secondKeys[index]
                    val transformedKey: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = MethodCache.cached(-934149151)
                        if (method == null) {
                            val offset = ExpandableListView.getPackedPositionType(0L) + 121
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(offset,
                                    ((if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1) + 27818).toChar(),
                                    47
                                    - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                    -1283225745, false, "y", arrayOf(Int::class.javaPrimitiveType))
                        }
                        transformedKey = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = transformedKey
                }
                secondKeys = transformed
            }
            // Copies all keyCount entries of the second copy into keys, the array that the rounds
            // and reverseKeys operate on.
            System.arraycopy(secondKeys, 0, keys, 0, keyCount)
            // state.index counts ints of data. A block reads data[index] and data[index + 1] and
            // writes four chars starting at chars[index * 2]; with index 2, it reads data[2] and
            // data[3] and fills chars 4 to 7.
            state.index = 0
            // The loop test depends on state.index, which nothing in this method increments; it
            // can change only through the reflected calls that receive state.
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits. For example, 0x00010002 becomes
                // the chars 0x0001 and 0x0002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Reassembly gives back the same 32 bits as the source int, even for negative
                // ones, because toChar keeps only the low 16 bits after the sign-extending shr.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is applied once before the rounds and once after each block's output
                // chars are computed. The rounds and the final XORs read keys between those two
                // calls.
                CipherState.reverseKeys(keys)
                val next = decryptCounter + 125
                decryptToggle = next % 128
                val parity = next % 2
                // Sixteen rounds. Each XORs the left half with keys[round], passes it through
                // roundFunction, and lets a reflected method combine that value with state; the
                // result becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result: Int
                    try {
                        // Matches the reflected parameter list (Any, Int, Any, Any): state, the
                        // mixed value, state, state.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = MethodCache.cached(-1516863531)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = MethodCache.resolve((if (scrollFriction > 0.0f) 1
                                    else if (scrollFriction == 0.0f) 0 else -1) + 120,
                                    (Color.rgb(0, 0, 0) + 16805033).toChar(), 46 - Color.argb(0, 0, 0, 0),
                                    -565707941, false, "u",
                                    arrayOf(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The old right half becomes the left half for the next round.
                    state.left = state.right
                    state.right = result
                }
                // Swaps the halves after the rounds, before the final XORs: right takes keys[16]
                // and left takes keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val leftOut = state.left
                val rightOut = state.right
                // Using ushr here and shr on input makes no difference to the chars, since toChar
                // keeps only the low 16 bits either way.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // These writes stay within chars only while state.index + 1 < data.size. With
                // index 0, they fill chars 0 to 3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // A third reflected method, given state twice, runs after every block, before
                    // the loop test is made again.
                    var method: Any? = MethodCache.cached(1405248163)
                    if (method == null) {
                        val offset = TextUtils.indexOf("", '0') + 122
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = MethodCache.resolve(offset,
                                (27818 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(), Color.argb(0, 0, 0, 0) + 46,
                                672392749, false, "x", arrayOf(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars. With length 7 and eight decoded chars, the last char
            // is dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * The counter updates around the read don't change the returned value. From writeCounter
         * 1, readCounter becomes 90, then writeCounter becomes 113.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError {
            val zero = 2 % 2
            val next = writeCounter + 89
            readCounter = next % 128
            val parity = next % 2
            val result = readNotFoundError(reader, customScalarAdapters)
            val after = readCounter + 23
            writeCounter = after % 128
            val afterParity = after % 2
            return result
        }

        /**
         * writeCounter is recomputed from readCounter before and after the write, and
         * writeNotFoundError also sets it in between.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError
        ) {
            val zero = 2 % 2
            val next = readCounter + 121
            writeCounter = next % 128
            val parity = next % 2
            writeNotFoundError(writer, customScalarAdapters, value)
            val after = readCounter + 93
            writeCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Matches the one decoded name held in responseNames. On a missing field, it decodes the
         * same table again only to name the field in the error.
         */
        fun readNotFoundError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError {
            var fieldValue: String? = null

            loop@while (true) {
                when(reader.selectName(responseNames)) {
                    0 -> fieldValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Returns as soon as the field was read. Otherwise control reaches missingField, which
            // throws, so the function needs no final return.
            if (fieldValue != null) {
                return GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError(
                    message = fieldValue
                )
            }
            // TextUtils.getTrimmedLength("") is 0, so length is 7, as in init, and the same four
            // ints are decoded.
            val length = TextUtils.getTrimmedLength("") + 7
            val data = intArrayOf(-197716174, 1764925333, -946989817, -1062650881)
            val out = arrayOfNulls<Any>(1)
            decrypt(length, data, out)
            missingField(reader, (out[0] as String).intern())
        }

        fun writeNotFoundError(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GameNotificationsConfigurationQuery.OnNGPMessaging_FirebaseConfigNotFoundError
        ) {
            // Decodes the field name on every call instead of reusing responseNames. From
            // readCounter 90, writeCounter becomes 113 here, and 171 mod 128 = 43 after the write.
            val zero = 2 % 2
            val next = readCounter + 23
            writeCounter = next % 128
            val parity = next % 2
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so length is again
            // 7.
            val length = View.resolveSize(0, 0) + 7
            val data = intArrayOf(-197716174, 1764925333, -946989817, -1062650881)
            val out = arrayOfNulls<Any>(1)
            decrypt(length, data, out)
            // intern() yields the same instance that responseNames holds whenever the decoded text
            // matches.
            writer.name((out[0] as String).intern())
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            val after = readCounter + 81
            writeCounter = after % 128
            val afterParity = after % 2
        }

        /**
         * Allocates the eighteen-entry array that decrypt copies and reads. init calls it before
         * the first decode; a later call replaces the array for every decode that follows.
         */
        internal fun initKeySchedule() {
            // Key schedule of the field-name cipher; values are placeholders.
            keySchedule = IntArray(18)
        }
    }
}
