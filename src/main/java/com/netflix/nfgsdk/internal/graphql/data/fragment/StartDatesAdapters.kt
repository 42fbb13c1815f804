/*
 * Reads and writes a StartDates value (RecurringStateEntries under an import alias) as JSON for
 * the Apollo runtime, keeping both dates as untyped values. Decoding fills local slots from
 * whichever of the two names appear and then builds the object. Encoding writes both names back in
 * a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.fragment.RecurringStateEntries as StartDates

object StartDatesAdapters {
    object StartDatesAdapter : Adapter<StartDates> {
        private val RESPONSE_NAMES = listOf("nextStartDate", "startDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartDates {
            var nextStartDate: Any? = null
            var startDate: Any? = null
            while (true) {
                // Fields may arrive in any order. selectName gives the index into RESPONSE_NAMES,
                // and any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        nextStartDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return StartDates(
                nextStartDate = nextStartDate,
                startDate = startDate ?: missingField(reader, "startDate"),
            )
        }

        /**
         * Writes bare name/value pairs, so the caller must already have opened the enclosing
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartDates) {
            writer.name("nextStartDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextStartDate)
            writer.name("startDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        }
    }
}
