/*
 * Converts the CreateSsoTokenMutation response between JSON and its Data type, whose only field is
 * the createSSOToken string. fromJson collects that field by name and rejects a response that
 * lacks it. toJson writes the field back as one name/value pair inside an object the caller opens.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger as CreateSsoTokenMutation

object SsoTokenAdapters {

    object SsoTokenAdapter : Adapter<CreateSsoTokenMutation.Data> {
        private val RESPONSE_NAMES = listOf("createSSOToken")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSsoTokenMutation.Data {
            var createSSOToken: String? = null

            // Loops while selectName matches the one listed name, and any other result ends the
            // loop; a repeated key simply overwrites the earlier value.
            while (true) {
                val selectName = reader.selectName(RESPONSE_NAMES)
                if (selectName == 0) {
                    createSSOToken = StringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    break
                }
            }

            // missingField never returns, so past this check the token is known to be non-null.
            if (createSSOToken == null) {
                missingField(reader, "createSSOToken")
            }

            return CreateSsoTokenMutation.Data(
                createSSOToken
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSsoTokenMutation.Data) {
            writer.name("createSSOToken")
            StringAdapter.toJson(writer, customScalarAdapters, value.createSSOToken)
        }
    }
}
