/*
 * Converts LocalizedStringFragment to and from Apollo JSON. fromJson and toJson only hand off to
 * read and write, which work through the same two keys: __typename and value. read stores each
 * matched key into a local, then builds the fragment, requiring __typename but letting value stay
 * null.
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

object LocalizedStringFragmentAdapters {
    /**
     * JSON adapter for [LocalizedStringFragment].
     */
    object LocalizedStringFragmentAdapter : Adapter<LocalizedStringFragment> {
        const val STABLE = 8

        /**
         * selectName returns a position in this list, so the order fixes the branches in read: 0
         * means __typename and 1 means value.
         */
        private val selectNames: List<String> = listOf(
            "__typename",
            "value"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedStringFragment {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedStringFragment) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedStringFragment {
            var _name: String? = null
            var value: String? = null
            // Keys may come in any order; any result other than 0 or 1 leaves the loop.
            while (true) {
                when (reader.selectName(selectNames)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // errorAware with catchToNull turns an error on this field into null instead
                    // of failing the whole read.
                    1 -> value = NullableStringAdapter.errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"__typename":"X"}, value stays null while __typename is "X"; with no __typename
            // at all, missingField is reached instead.
            return LocalizedStringFragment(
                __typename = _name ?: missingField(reader, "__typename"),
                value = value
            )
        }

        /**
         * Writes only name/value pairs and never opens or closes an object, so the caller must
         * already be inside one.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedStringFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            NullableStringAdapter.errorAware().catchToNull().toJson(writer, customScalarAdapters, value.value)
        }
    }
}
