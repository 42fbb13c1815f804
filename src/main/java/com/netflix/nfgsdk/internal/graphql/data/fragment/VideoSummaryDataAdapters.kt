/*
 * Converts VideoSummaryData to and from JSON, reading fields in any arrival order and writing them
 * back in a fixed order. After reading, three fields are required and checked through
 * missingField, while title alone may be absent or null. Opening and closing the object is left to
 * the caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VideoSummaryDataAdapters {

    object VideoSummaryDataAdapter : Adapter<VideoSummaryData> {
        /**
         * Each name's list index is what selectName returns, and it matches the branches 0 to 3
         * below.
         */
        private val NAMES: List<String> = listOf(
                "__typename",
                "videoId",
                "unifiedEntityId",
                "title"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoSummaryData {
            var __typename: String? = null
            var videoId: Int? = null
            var unifiedEntityId: String? = null
            var title: String? = null
            loop@ while(true) {
                when(reader.selectName(NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter passes a JSON null through as null, so title never
                    // raises a missing-field error.
                    3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws, so the assertions below never see null; input with __typename
            // and videoId but no unifiedEntityId fails at the third check.
            if(__typename == null) {
                missingField(reader, "__typename")
            }
            if(videoId == null) {
                missingField(reader, "videoId")
            }
            if(unifiedEntityId == null) {
                missingField(reader, "unifiedEntityId")
            }
            // title is passed through unchecked, so an object without it yields a VideoSummaryData
            // with a null title.
            return VideoSummaryData (
                __typename = __typename!!,
                videoId = videoId!!,
                unifiedEntityId = unifiedEntityId!!,
                title = title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoSummaryData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("videoId")
            IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
            writer.name("unifiedEntityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
            // A null title is written as an explicit JSON null, so the output always carries all
            // four names.
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }

        const val TYPE_ID = 8
    }
}
