/*
 * Reads and writes LabelFragment objects as JSON for the Apollo GraphQL runtime. LabelAdapter
 * walks the fragment's fields by name and hands the nested label object to FragmentAdapter,
 * wrapped so that a JSON null, a field error or a thrown parse failure yields a null label.
 * FragmentAdapter reads the label's __typename, rewinds, and lets the localized-string adapter
 * read the same object again, so both share one JSON object.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FragmentAdapters {
    object LabelAdapter : Adapter<LabelFragment> {
        /**
         * selectName returns an index into this list, so the order fixes the when branches: 0 is
         * __typename, 1 is label.
         */
        private val names = listOf("__typename", "label")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LabelFragment {

            var __typename: String? = null
            var label: LabelFragment.Label? = null

            // Any selectName result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    1 -> label = FragmentAdapter.obj(true)
                        .nullable()
                        .errorAware()
                        .catchToNull()
                        .fromJson(
                            reader,
                            adapters
                        )
                    else -> break
                }
            }

            // A missing __typename fails through missingField, while an absent label simply stays
            // null.
            return LabelFragment(
                __typename = __typename ?: missingField(reader, "__typename"),
                label = label
            )
        }

        /**
         * Only field names and values are written here; the enclosing object braces come from
         * whatever wraps this adapter.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LabelFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            writer.name("label")
            // Through nullable(), a null label is written as a JSON null.
            FragmentAdapter.obj(true)
                .nullable()
                .errorAware()
                .catchToNull()
                .toJson(
                    writer,
                    adapters,
                    value.label
                )
        }
    }

    object FragmentAdapter : Adapter<LabelFragment.Label> {
        /**
         * Only __typename is selected here; the label's other fields are left for the
         * localized-string adapter.
         */
        private val names = listOf("__typename")

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): LabelFragment.Label {

            var __typename: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
                }
            }

            // The loop has already consumed fields, so without rewinding, the localized-string
            // adapter would start mid-object; obj(true) in LabelAdapter buffers the object, which
            // is what lets it rewind.
            reader.rewind()
            val localizedStringFragment = LocalizedStringFragmentAdapters.LocalizedStringAdapter.fromJson(reader, adapters)
            return LabelFragment.Label(
                __typename = __typename ?: missingField(reader, "__typename"),
                localizedStringFragment = localizedStringFragment
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: LabelFragment.Label) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)

            // The localized string's fields are written into the same object as __typename,
            // mirroring how fromJson reads them.
            LocalizedStringFragmentAdapters.LocalizedStringAdapter.toJson(writer, adapters, value.localizedStringFragment)
        }
    }
}
