package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** A helper object which provides access to token adapters. */
object TokenAdapters {
    /** A [Adapter] implementation for the [TokenResponse] type. */
    object TokenAdapter : Adapter<TokenResponse> {
        /**
         * Both names are required. selectName's index picks the branch in fromJson.
         */
        private val FIELD_NAMES: List<String> =
            listOf("__typename", "token")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): TokenResponse {
            var typename: String? = null
            var token: String? = null

            do {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> token = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            } while (true)

            // If either __typename or token is absent, missingField throws. A TokenResponse always
            // holds both strings.
            return TokenResponse(
                typename = typename ?: missingField(reader, "__typename"),
                token = token ?: missingField(reader, "token")
            )
        }

        /**
         * This writes names and values only, never beginObject or endObject, so the caller must
         * already have an object open.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: TokenResponse) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)

            writer.name("token")
            StringAdapter.toJson(writer, adapters, value.token)
        }
    }
}
