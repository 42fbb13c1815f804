/*
 * Decodes and encodes a reference to an effect as its __typename and key. The nested adapter reads
 * the two string fields in whatever order they arrive and requires both.
 */
package com.netflix.mediaclient.graphql.generated.fragments

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.EffectReference

/** The effect a field-dependent rule runs, named by its key among the screen's effects. */
object RuleEffectResponseAdapter {
    /**
     * Works on the fields of an object that the caller has already opened; it opens and closes no
     * object itself.
     */
    object RuleEffectAdapter : Adapter<EffectReference> {
        /**
         * The order fixes the indices selectName returns: 0 is __typename, 1 is key.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): EffectReference {
            var typename: String? = null
            var key: String? = null
            while (true) {
                // selectName gives the index of the next known name; any other result ends the
                // loop, so the loop stops at the end of the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> key = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }
            // missingField throws if either field was not in the response, so an EffectReference
            // always has both strings.
            return EffectReference(typename ?: missingField(reader, "__typename"), key ?: missingField(reader, "key"))
        }

        /**
         * Writes __typename, then key, into an object the caller has already opened.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: EffectReference) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, adapters, value.key)
        }
    }
}
