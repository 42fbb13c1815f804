/*
 * Converts a GraphQL object holding a type name, a design token string and an optional RGBA value
 * between JSON and the imported fragment model, in both directions. The outer adapter picks fields
 * by name and hands the nested rgbaValue object to the inner adapter, wrapped so that a null or
 * failed value ends up as null. The inner adapter reads only __typename, rewinds, and passes the
 * same object to a separate fragment adapter. Writing follows the same field order.
 */
package com.netflix.mediaclient.graphql.fragment.adapter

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
import com.netflix.mediaclient.a.d.a.FragmentAdapters
import com.netflix.mediaclient.graphql.models.fragments.ThemeColorTokenOverrideFragment as DesignTokenColor

object DesignTokenColorResponseAdapter {
    object DesignTokenColorAdapter : Adapter<DesignTokenColor> {
        /**
         * selectName returns the index in this list, so the order must match the when branches
         * below; for example "rgbaValue" is index 2 and goes to branch 2.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "designToken", "rgbaValue")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignTokenColor {
            var typename: String? = null;
            var designToken: String? = null;
            var rgbaValue: DesignTokenColor.RgbaValue? = null;
            // Any result other than 0 to 2 stops the loop, which is how reading of this object
            // ends.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> designToken = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object, which is what allows RgbaValueAdapter
                    // to rewind over it; catchToNull turns a failure inside it into a null
                    // rgbaValue instead of failing the whole parse.
                    2 -> rgbaValue = RgbaValueAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only typename and designToken are required; if either never appeared, missingField
            // raises an error, while rgbaValue may stay null.
            return DesignTokenColor(
                __typename = typename ?: missingField(reader, "__typename"),
                designToken = designToken ?: missingField(reader, "designToken"),
                rgbaValue = rgbaValue
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                   value: DesignTokenColor) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            writer.name("designToken");
            StringAdapter.toJson(writer, customScalarAdapters, value.designToken);
            // The name is written even when rgbaValue is null, and the nullable wrapper then
            // writes the null.
            writer.name("rgbaValue");
            RgbaValueAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters,
                value.rgbaValue)
        }
    }

    object RgbaValueAdapter : Adapter<DesignTokenColor.RgbaValue> {

        /**
         * With only this name listed, the loop stops at the first other field and leaves the
         * fragment's fields for the rewound read.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignTokenColor.RgbaValue {
            var typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Start over so the fragment adapter reads the same object
            reader.rewind()
            val rgbaColor = FragmentAdapters.DesignRGBAFragmentAdapter.fromJson(reader, customScalarAdapters)

            return DesignTokenColor.RgbaValue(
                __typename = typename ?: missingField(reader, "__typename"),
                designRGBAFragment = rgbaColor
            )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                   value: DesignTokenColor.RgbaValue) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
            // No field name is written for the fragment, because its adapter writes its own fields
            // into this same object after __typename, mirroring how fromJson reads them.
            FragmentAdapters.DesignRGBAFragmentAdapter.toJson(writer, customScalarAdapters, value.designRGBAFragment)
        }
    }
}
