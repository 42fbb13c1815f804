/*
 * Reads and writes a color item and its nested color between JSON and model objects, in both
 * directions. ColorItemAdapter reads the outer typename and the optional color, and hands the
 * color to ColorAdapter. ColorAdapter reads the typename, rewinds, and lets ColorFragmentAdapter
 * parse the same object again. Writing follows the same order: typename first, then the nested
 * parts.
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
import com.netflix.mediaclient.graphql.models.fragment.ColorFragmentAdapters.ColorFragmentAdapter
import com.netflix.mediaclient.graphql.schema.fragment.HorizontalDividerFragment as ColorItem

object ColorItemAdapters {
    object ColorAdapter : Adapter<ColorItem.Color> {
        /**
         * selectName returns the index of a name in this list, so 0 means the typename; any other
         * result ends the read loop.
         */
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ColorItem.Color {
            var __typename: String? = null
            do when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break
            } while (true)
            // The fragment fields are read again from the start of the same object.
            reader.rewind()
            val colorFragment = ColorFragmentAdapter.read(reader, adapters)
            // If no typename was seen, missingField raises an error instead of returning a partial
            // color.
            return ColorItem.Color(__typename ?: missingField(reader, "__typename"), colorFragment)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ColorItem.Color) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // No field name is written before this call, so the fragment's fields go into the same
            // object as the typename and are not nested under a key.
            ColorFragmentAdapter.write(writer, adapters, value.colorFragment)
        }
    }

    object ColorItemAdapter : Adapter<ColorItem> {
        private val RESPONSE_NAMES = listOf("__typename", "color")

        override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ColorItem {
            var __typename: String? = null
            var color: ColorItem.Color? = null
            do when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    // obj(true) buffers the nested object, which lets ColorAdapter rewind it.
                    // nullable accepts a JSON null here, and catchToNull turns a failure while
                    // reading the color into null rather than failing the whole item.
                    1 -> color = ColorAdapter.obj(true).nullable().errorAware()
                        .catchToNull().fromJson(reader, adapters)
                    else -> break
            } while (true)
            return ColorItem(__typename ?: missingField(reader, "__typename"), color)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ColorItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            writer.name("color")
            // The write uses the same wrapper chain as the read, so a null color is written as a
            // JSON null.
            ColorAdapter.obj(true).nullable().errorAware()
                .catchToNull().toJson(writer, adapters, value.color)
        }
    }
}
