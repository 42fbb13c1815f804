/*
 * Converts the ComponentSizing fragment between Apollo JSON and its model, including the nested
 * designSize object. ComponentSizingAdapter reads fields by name and hands designSize to
 * DesignSizeAdapter. DesignSizeAdapter then rereads its own object through InterfaceProxyAdapter,
 * so the proxy fragment's fields end up in the same DesignSize model. Reading needs a reader
 * placed inside an object that can be rewound. Writing emits only names and values and leaves the
 * braces to the caller.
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
import com.netflix.mediaclient.graphql.models.fragment.ComponentSizing.DesignSize
import com.netflix.mediaclient.graphql.models.fragment.InterfaceProxyAdapters.InterfaceProxyAdapter
import com.netflix.mediaclient.graphql.models.type.ComponentSize
import com.netflix.mediaclient.graphql.models.type.adapter.ComponentSizeAdapter
import com.netflix.mediaclient.graphql.models.fragment.ComponentSizing

object ComponentSizingAdapters {

    object ComponentSizingAdapter: Adapter<ComponentSizing> {
        /**
         * Position in this list is what selectName reports: 0 is __typename, 1 is size, 2 is
         * designSize.
         */
        private val NAMES = listOf(
            "__typename",
            "size",
            "designSize"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentSizing {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentSizing) {
            write(writer, customScalarAdapters, value)
        }

        /**
         * Fields may arrive in any order, and each one is stored as it is seen. The model is built
         * once the loop gets an index outside NAMES; optional fields that never appeared stay
         * null.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComponentSizing {
            var __typename: String? = null
            var size: ComponentSize? = null
            var designSize: DesignSize? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The wrapper chain turns a JSON null, a reported field error or a value that
                    // cannot be read into a null size, so none of them fails the whole parse.
                    1 -> size = ComponentSizeAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so that DesignSizeAdapter can rewind
                    // within it.
                    2 -> designSize = DesignSizeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> {
                        // __typename is the only required field. missingField raises an error
                        // instead of returning, so an object without __typename never yields a
                        // model.
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return ComponentSizing(__typename, size, designSize)
                    }
                }
            }
        }

        /**
         * Reading matches fields by name, so this write order does not have to match the order of
         * the input.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComponentSizing) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("size")
            ComponentSizeAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.size)
            writer.name("designSize")
            DesignSizeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.designSize)
        }
    }

    object DesignSizeAdapter: Adapter<DesignSize> {
        private val NAMES = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignSize {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignSize) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DesignSize {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // rewind moves back to the start of this object, so InterfaceProxyAdapter
                        // sees every field, including the __typename already read. Without it, the
                        // proxy fragment would begin reading at the end of the object.
                        reader.rewind()
                        val interfaceProxy = InterfaceProxyAdapter.read(reader, customScalarAdapters)
                        if (__typename == null) {
                            missingField(reader, "__typename")
                        }
                        return DesignSize(__typename, interfaceProxy)
                    }
                }
            }
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DesignSize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The proxy fragment's fields go into the same JSON object right after __typename, not
            // into a nested one.
            InterfaceProxyAdapter.write(writer, customScalarAdapters, value.interfaceProxy)
        }
    }
}
