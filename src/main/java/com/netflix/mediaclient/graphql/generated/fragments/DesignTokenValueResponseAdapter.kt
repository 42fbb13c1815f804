/*
 * Reads and writes the design-token fragment model as Apollo JSON: a type name, a token string and
 * an integer value. fromJson and toJson only forward to the private read and write. Neither of
 * those opens or closes an object, so the reader or writer must already sit inside one.
 */
package com.netflix.mediaclient.graphql.generated.fragments

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.netflix.mediaclient.graphql.models.fragment.ThemeDimensionTokenOverrideFragment as DesignTokenValue

object DesignTokenValueResponseAdapter {

    object DesignTokenValueAdapter : Adapter<DesignTokenValue> {
        /**
         * selectName returns an index into this list, and the when branches in read match those
         * indices, so the order here and the branch numbers must change together.
         */
        private val names: List<String> = listOf("__typename", "designToken", "value")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): DesignTokenValue = read(reader, adapters)

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: DesignTokenValue) = write(writer, adapters, value)

        private fun read(reader: JsonReader, adapters: CustomScalarAdapters): DesignTokenValue {
            var typename: String? = null
            var designToken: String? = null
            var intValue: Int? = null
            // Keys may arrive in any order, and a repeated key overwrites the earlier value; a
            // result that matches no branch ends the loop.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, adapters)
                    1 -> designToken = StringAdapter.fromJson(reader, adapters)
                    2 -> intValue = IntAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // missingField ends the read with an error, so all three fields are required and the
            // model always gets non-null values.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            if (designToken == null) {
                missingField(reader, "designToken")
            }

            if (intValue == null) {
                missingField(reader, "value")
            }

            return DesignTokenValue(
                __typename = typename,
                designToken = designToken,
                value = intValue
            )
        }

        /**
         * Always emits the three keys in this fixed order, whatever order the input used.
         */
        private fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: DesignTokenValue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            writer.name("designToken")
            StringAdapter.toJson(writer, adapters, value.designToken)

            writer.name("value")
            IntAdapter.toJson(writer, adapters, value.value)
        }
    }
}
