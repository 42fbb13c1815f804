/*
 * Converts DividerFragment GraphQL data to and from JSON using Apollo adapters.
 * DividerFragmentAdapter reads the four fields by name, hands the nested text object to
 * TextAdapter, and writes the fields back in a fixed order. TextAdapter reads only __typename
 * itself, then rewinds so LocalizedStringFragmentAdapter can parse the same object. On writing, it
 * emits __typename and lets that adapter add its own fields to the same object.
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
import com.netflix.mediaclient.graphql.generated.type.CLCSDividerEmphasis as Emphasis
import com.netflix.mediaclient.graphql.schema.type.DividerOrientation as Orientation
import com.netflix.mediaclient.graphql.models.type.adapter.EmphasisAdapter
import com.netflix.mediaclient.graphql.models.type.adapter.OrientationAdapter

object DividerFragmentAdapters {
    object DividerFragmentAdapter: Adapter<DividerFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DividerFragment {
            // Each field starts as null, so a key absent from the JSON leaves it null; only
            // __typename is then required.
            var merged_text: DividerFragment.Text? = null
            var merged_orientation: Orientation? = null
            var merged_emphasis: Emphasis? = null
            var merged___typename: String? = null

            while (true) {
                // selectName gives the index of the next key within FIELD_NAMES, and any other
                // result ends the loop.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> merged___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) gives TextAdapter a buffered object, which its rewind call depends
                    // on. catchToNull turns a failure in this field into null rather than failing
                    // the whole fragment.
                    1 -> merged_text = DividerFragmentAdapters.TextAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> merged_orientation = OrientationAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> merged_emphasis = EmphasisAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField stops parsing, so the constructor below never receives a null typename.
            if (merged___typename == null) {
                missingField(reader, "__typename")
            }

            return DividerFragment(typename = merged___typename, text = merged_text, orientation = merged_orientation, emphasis = merged_emphasis)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DividerFragment) {
            // Keys are written in a fixed order, and the nullable wrappers write null for absent
            // values.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            writer.name("text")
            DividerFragmentAdapters.TextAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.text)

            writer.name("orientation")
            OrientationAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.orientation)

            writer.name("emphasis")
            EmphasisAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.emphasis)
        }

        /**
         * This order sets the indices matched in the when branches above.
         */
        private val FIELD_NAMES = listOf("__typename", "text", "orientation", "emphasis")
    }

    object TextAdapter: Adapter<DividerFragment.Text> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DividerFragment.Text {
            var merged___typename: String? = null

            // The loop keeps reading while __typename is the next selected key and stops at the
            // first other result.
            while (reader.selectName(FIELD_NAMES) == 0) {
                merged___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // This adapter parses the same object again, now positioned at its start by the
            // rewind.
            val fragment_getResources = LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.fromJson(reader, customScalarAdapters)
            if (merged___typename == null) {
                missingField(reader, "__typename")
            }
            return DividerFragment.Text(typename = merged___typename, localizedStringFragment = fragment_getResources)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DividerFragment.Text) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // The fragment's fields are written into the current object without a key of their
            // own, flattening them beside __typename.
            LocalizedStringFragmentAdapters.LocalizedStringFragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFragment)
        }

        /**
         * Only __typename is listed, so the loop passes over the localized string fields and
         * leaves them to the fragment adapter.
         */
        private val FIELD_NAMES: List<String> = listOf(
                "__typename"
        )
    }
}
