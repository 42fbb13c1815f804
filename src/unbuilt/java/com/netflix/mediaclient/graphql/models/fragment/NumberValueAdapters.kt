/*
 * Converts a NumberValue between Apollo JSON and its model. NumberValue is just __typename plus
 * two fragments, Number and SetValue, that both read from the same JSON object. Reading takes
 * __typename first, then rewinds twice so that each fragment adapter gets a full pass over the
 * object. Writing puts all three parts into one object and leaves the braces to the caller.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.NumberAdapters.NumberAdapter
import com.netflix.mediaclient.graphql.models.fragment.SetValueAdapters.SetValueAdapter

object NumberValueAdapters {

    object NumberValueAdapter: Adapter<NumberValue> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumberValue {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumberValue) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NumberValue {
            var __typename: String? = null
            while(true) {
                // The only listed name is __typename; any other index ends the loop and starts the
                // fragment passes.
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Both fragments read from the start of the same object: rewind,
                        // NumberAdapter reads, then a second rewind before SetValueAdapter.
                        // Without the second rewind, SetValueAdapter would start where
                        // NumberAdapter stopped and find no fields.
                        reader.rewind()
                        val number = NumberAdapter.read(reader, customScalarAdapters)
                        reader.rewind()
                        val setValue = SetValueAdapter.read(reader, customScalarAdapters)
                        // missingField raises an error, so a NumberValue is never built without
                        // __typename.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return NumberValue(__typename, number, setValue)
                    }
                }
            }
        }

        /**
         * The fields of both fragments go into the one object after __typename. Read sorts them
         * out again by name, so the order does not matter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NumberValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            NumberAdapter.write(writer, customScalarAdapters, value.number)
            SetValueAdapter.write(writer, customScalarAdapters, value.setValue)
        }
    }
}
