/*
 * Converts a Message and its nested Metric between Apollo GraphQL JSON and Kotlin objects, in both
 * directions. MessageAdapter reads and writes three fields by their position in its name list. It
 * hands the metric object to PutMetricAdapter through a buffered object wrapper, and
 * PutMetricAdapter rewinds that buffer so ReleaseResourcesAdapter can read the same object's
 * fields again. The metric field's name is not kept as plain text; decrypt rebuilds it each time
 * it is needed, using a 16-round Feistel routine whose key unmasking and round function are static
 * helpers looked up through MethodRegistry.
 */
package com.netflix.mediaclient.graphql.response.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.cipher.block.CipherState
import com.netflix.mediaclient.runtime.MethodRegistry
import java.lang.reflect.Method

object MessageAdapters {

    object MessageAdapter : Adapter<Message> {
        // Eighteen round keys of the string cipher
        private val keySchedule: IntArray = IntArray(18)
        /**
         * keySchedule is declared above, so it is already allocated when this initializer calls
         * decrypt; swapping the two declarations would hand decrypt an unset array. The order here
         * also fixes the indexes fromJson matches on: 0 is the typename, 1 the metric and 2 the
         * duration.
         */
        private val names: List<String> = listOf(
            "__typename",
            decrypt(7, intArrayOf(675220995, -1165264231, -2106651907, -1310600501)).intern(),
            "durationMs"
        )
        const val typenameIndex = 8

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Message {
            var j__typename: String? = null
            var j_metric: Message.Metric? = null
            var j_durationMs: Int? = null
            while (true) {
                // Fields can arrive in any order; any index other than 0, 1 or 2 stops the loop.
                when (reader.selectName(names)) {
                    0 -> j__typename = StringAdapter.fromJson(reader, adapters)
                    // obj(true) buffers the whole metric object first, which PutMetricAdapter
                    // relies on when it rewinds the reader.
                    1 -> j_metric = PutMetricAdapter.obj(true).fromJson(reader, adapters)
                    // A null or failing duration becomes null instead of failing the whole
                    // Message.
                    2 -> j_durationMs = NullableIntAdapter.errorAware().catchToNull().fromJson(reader, adapters)
                    else -> break
                }
            }
            // missingField throws, so a Message is only built when both required fields were read;
            // durationMs stays optional.
            if (j__typename == null) missingField(reader, "__typename")
            if (j_metric == null) missingField(
                reader,
                decrypt(7, intArrayOf(675220995, -1165264231, -2106651907, -1310600501)).intern()
            )

            return Message(j__typename, j_metric, j_durationMs)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Message) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Written in the same order as the names list; the name is rebuilt on every call
            // rather than taken from names.
            writer.name(decrypt(7, intArrayOf(675220995, -1165264231, -2106651907, -1310600501)).intern())
            PutMetricAdapter.obj(true).toJson(writer, adapters, value.metric)
            writer.name("durationMs")
            NullableIntAdapter.errorAware().catchToNull().toJson(writer, adapters, value.durationMs)
        }

        /**
         * Decrypts a string of [length] chars; every two ints of [encrypted] form one
         * 16-round Feistel block.
         */
        private fun decrypt(length: Int, encrypted: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each int yields two chars: four ints give eight chars, and with length 7 the last
            // one is dropped at the return.
            val output = CharArray(encrypted.size * 2)
            // Only the key count is taken from the first pass
            val keyCount = unmaskKeys(keySchedule).size
            val roundKeys = IntArray(keyCount)
            // Copying into a fresh array means any change permuteKeys makes stays local to this
            // call and never touches keySchedule.
            System.arraycopy(unmaskKeys(keySchedule), 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < encrypted.size) {
                // Each int is split into its high and low 16-bit chars, and the lines below join
                // them back, so left and right end up holding the block's two ints unchanged.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                // Each round XORs the left half with its round key and mixes it; the helper
                // combines the result with the state, and then the halves swap.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mixHalf(state.left)
                    val roundResult = callHelper(
                        -1516863531, -565707941, "u",
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = roundResult
                }
                // Undoing the last round's swap and then XORing with keys 16 and 17 completes the
                // block, so the schedule must hold at least 18 keys.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // The block at int index i fills chars 2i through 2i+3; for example, the block
                // starting at index 2 writes chars 4 to 7.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // Advances state.index to the next block
                callHelper(
                    1405248163, 672392749, "x",
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(output, 0, length)
        }

        /**
         * Passes each key through the helper one at a time; the output has the same size as the
         * input, so an empty input yields an empty array.
         */
        private fun unmaskKeys(keys: IntArray): IntArray {
            val unmasked = IntArray(keys.size)
            for (i in keys.indices) {
                unmasked[i] = callHelper(
                    -934149151, -1283225745, "y",
                    arrayOf(Int::class.java),
                    keys[i]
                ) as Int
            }
            return unmasked
        }

        // Invokes a static helper resolved through the method registry, rethrowing the underlying cause
        private fun callHelper(
            cacheId: Int,
            methodId: Int,
            name: String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cached method is tried first; on a miss, the method is resolved by methodId,
                // name and parameter types.
                var method = MethodRegistry.lookup(cacheId)
                if (method == null) {
                    method = MethodRegistry.resolve(121, 27817.toChar(), 46, methodId, false, name, parameterTypes)
                }
                // A null receiver means the helper is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors the helper throws, so the cause is rethrown to surface
                // the helper's own exception; an error with no cause propagates as is.
                throw e.cause ?: e
            }
        }
    }

    /**
     * Reads the metric object twice: once for its typename, and then again from the start for the
     * resource fields that ReleaseResourcesAdapter owns.
     */
    object PutMetricAdapter : Adapter<Message.Metric> {
        private val names: List<String> = listOf("__typename")
        const val metricIndex = 8

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Message.Metric {
            var j__typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> j__typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // Rewinding needs the buffered reader from obj(true); without it,
            // ReleaseResourcesAdapter would start past the fields already consumed.
            reader.rewind()
            val resources = ReleaseResourcesAdapters.ReleaseResourcesAdapter.fromJson(reader, adapters)
            if (j__typename == null) missingField(reader, "__typename")

            return Message.Metric(j__typename, resources)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Message.Metric) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Writes its fields into the same open object right after __typename, so no separate
            // nested object is started.
            ReleaseResourcesAdapters.ReleaseResourcesAdapter.toJson(writer, adapters, value.resources)
        }
    }
}
