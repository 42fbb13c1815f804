/*
 * Converts the token fragment between JSON and Token. read collects __typename and token from the
 * current JSON object by name, in whatever order they arrive, and rejects the object through
 * missingField, which throws, if either is absent. write emits the same two fields in a fixed
 * order, and fromJson and toJson only delegate to read and write.
 */
package com.netflix.mediaclient.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TokenResponseAdapter {

    object TokenAdapter : Adapter<Token> {
        /**
         * selectName returns an index into this list, and read maps index 0 to __typename and 1 to
         * token, so this list and the when branches must change together.
         */
        private val RESPONSE_NAMES = listOf("__typename", "token")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
            var __typename: String? = null
            var token: String? = null
            // Fields may come in any order; the loop keeps reading until selectName returns an
            // index outside the list, which ends the object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (__typename == null) missingField(reader, "__typename")
            if (token == null) missingField(reader, "token")
            return Token(
                __typename = __typename!!,
                token = token
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
        }
    }
}
