/*
 * Converts LocalizedStringFragment values, imported here as Value, to and from JSON with Apollo's
 * adapter API. Reading loops over field names until it gets an index that does not match, requires
 * __typename, and lets the value field be null. Writing always emits __typename and then value.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment as Value

object ValueAdapters {
    object ValueAdapter : Adapter<Value> {
        /**
         * selectName returns a position in this list, so the order must match the branches in the
         * when below: 0 for __typename and 1 for value.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value {
            var __typename: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // catchToNull turns an error read for this field into null, so the object can
                    // still be built.
                    1 -> value = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Any index other than 0 or 1 ends reading, and a missing __typename is
                        // reported through missingField before the Value is built.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return Value(__typename, value)
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
