package com.netflix.mediaclient.graphql.models.impl

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.ShowParentalGate as ShowParentalGate2

object ShowParentalGate2ResponseAdapter {

    object ShowParentalGate2Adapter : Adapter<ShowParentalGate2> {
        @JvmField
        val FIELD_COUNT =
            8
        /**
         * Position matters: selectName returns an index into this list, and the when branches
         * below match 0 and 1.
         */
        private val RESPONSE_NAMES = listOf("__typename", "key")

        override fun fromJson(
            reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
        ) : ShowParentalGate2 {
            var __typename: String? = null
            var key: String? = null

            while (true) {
                // Keys may arrive in any order; any result other than 0 or 1 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so past these checks both values are non-null when passed to
            // the constructor.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            if (key == null) {
                missingField(reader, "key")
            }

            return ShowParentalGate2(
                __typename = __typename,
                key = key
            )
        }

        override fun toJson(
            writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
            value: ShowParentalGate2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }
}
