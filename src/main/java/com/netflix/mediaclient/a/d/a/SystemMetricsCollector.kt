/*
 * Converts BannerFragment to and from Apollo JSON. The banner adapter reads its three fields by
 * name and passes style and content to StyleAdapter and ContentAdapter, and write emits the same
 * fields in the same order. StyleAdapter reads only __typename itself, then rewinds and lets
 * ContainerStyleFragmentAdapter read the same object again. This needs a buffered reader, which
 * the banner adapter requests through obj(true). A failed style becomes a null style, while
 * content and __typename remain required.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragmentAdapters as ProcFileReaderParseException

/**
 * Apollo adapters for BannerFragment and its nested Content and Style. Each read either
 * returns the object or throws through Assertions.missingField.
 */
object SystemMetricsCollector {
    object SystemMetricsLoggerAdapter : Adapter<BannerFragment> {
        /**
         * selectName returns indices into this list, and the branches in read test them: 0 is
         * __typename, 1 is style and 2 is content.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "style", "content")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment {
            return read(jsonReader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, systemmetricslogger: BannerFragment) {
            write(jsonWriter, customScalarAdapters, systemmetricslogger)
        }

        public fun read(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment {
            var str: String? = null
            var style: BannerFragment.Style? = null
            var content: BannerFragment.Content? = null
            // Reads fields until selectName returns a value outside 0 to 2. A field that appears
            // twice keeps its last value.
            while (true) {
                val selectName: Int = jsonReader.selectName(RESPONSE_NAMES)
                if (selectName != 0) {
                    if (selectName == 1) {
                        // catchToNull turns a failed style read into null, so a malformed style
                        // leaves the banner without a style instead of failing the whole read.
                        // obj(true) buffers the object so that StyleAdapter can rewind.
                        style = StyleAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(jsonReader, customScalarAdapters)
                    } else if (selectName != 2) {
                        break
                    } else {
                        // Content has no nullable or catchToNull wrapper, so a failure here is not
                        // caught and ends the banner read.
                        content = ContentAdapter.obj().fromJson(jsonReader, customScalarAdapters)
                    }
                } else {
                    str = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                }
            }
            // __typename is checked before content, so when both are absent the error names
            // __typename.
            if (str == null) {
                missingField(jsonReader, "__typename")
            } else if (content != null) {
                return BannerFragment(str, style, content)
            } else {
                missingField(jsonReader, "content")
            }
        }

        public fun write(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, systemmetricslogger: BannerFragment) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, systemmetricslogger.typename)
            jsonWriter.name("style")
            // Uses the same wrapped adapter as read, so a null style is written as JSON null.
            StyleAdapter.obj(true).nullable().errorAware().catchToNull().toJson(jsonWriter, customScalarAdapters, systemmetricslogger.style)
            jsonWriter.name("content")
            ContentAdapter.obj().toJson(jsonWriter, customScalarAdapters, systemmetricslogger.content)
        }
    }

    object ContentAdapter : Adapter<BannerFragment.Content> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "key")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment.Content {
            return read(jsonReader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, content: BannerFragment.Content) {
            write(jsonWriter, customScalarAdapters, content)
        }

        /**
         * Uses the same loop shape as the banner reader: 0 fills __typename, 1 fills key, and any
         * other result stops. Both values must be present, and __typename is checked first.
         */
        public fun read(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment.Content {
            var str: String? = null
            var str2: String? = null
            while (true) {
                val selectName: Int = jsonReader.selectName(RESPONSE_NAMES)
                if (selectName != 0) {
                    if (selectName != 1) {
                        break
                    }
                    str2 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                } else {
                    str = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                }
            }
            if (str == null) {
                missingField(jsonReader, "__typename")
            } else if (str2 != null) {
                return BannerFragment.Content(str, str2)
            } else {
                missingField(jsonReader, "key")
            }
        }

        public fun write(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, content: BannerFragment.Content) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, content.typename)
            jsonWriter.name("key")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, content.key)
        }
    }

    object StyleAdapter : Adapter<BannerFragment.Style> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment.Style {
            return read(jsonReader, customScalarAdapters)
        }

        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, style: BannerFragment.Style) {
            write(jsonWriter, customScalarAdapters, style)
        }

        public fun read(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment.Style {
            var str: String? = null
            // Keeps reading only while the matched name is __typename. The first other result ends
            // the loop.
            while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
                str = StringAdapter.fromJson(jsonReader, customScalarAdapters)
            }
            // Go back to the start of the object so the fragment adapter reads it in full
            jsonReader.rewind()
            // The fragment adapter reads the whole rewound object, so its fields come from the
            // same JSON as __typename. This works only when the reader was buffered, as obj(true)
            // arranges in the banner adapter.
            val containerStyleFragment: ContainerStyleFragment = ProcFileReaderParseException.ContainerStyleFragmentAdapter.read(jsonReader, customScalarAdapters)
            // __typename is checked only after the fragment read, so a missing type name still
            // costs a full fragment parse before the read fails.
            if (str != null) {
                return BannerFragment.Style(str, containerStyleFragment)
            }
            missingField(jsonReader, "__typename")
        }

        public fun write(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, style: BannerFragment.Style) {
            jsonWriter.name("__typename")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, style.typename)
            // No object is opened here. The fragment's fields go into the same object as
            // __typename, which the obj wrapper opens and closes around this call.
            ProcFileReaderParseException.ContainerStyleFragmentAdapter.write(jsonWriter, customScalarAdapters, style.containerStyleFragment)
        }
    }
}
