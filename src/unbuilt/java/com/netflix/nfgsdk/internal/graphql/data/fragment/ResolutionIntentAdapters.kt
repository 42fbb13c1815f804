/*
 * Converts the ResolutionIntent fragment and its nested types to and from GraphQL JSON.
 * ResolutionIntentAdapter reads __typename and an optional sections object, then rewinds so
 * SectionAdapter reads its own fields from the same object. ConnectionAdapter handles sections: a
 * count, an optional list of edges each read by HeaderAdapter, and a PageInfo read by
 * PageInfoAdapter. HeaderAdapter repeats the rewind step with OriginAdapter, which is why its edge
 * objects are buffered. None of the read methods opens or closes its object, so the obj wrapper or
 * the caller does that.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ResolutionIntentAdapters {
    /**
     * Adapters for:
     * [com.netflix.nfgsdk.internal.graphql.data.fragment.ResolutionIntent.Header]
     */
    object HeaderAdapter : Adapter<ResolutionIntent.Header> {
        /**
         * Only __typename is matched; the origin fields are skipped in this pass and read by
         * OriginAdapter after the rewind.
         */
        private val names: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): ResolutionIntent.Header {
            return read(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.Header
        ) {
            write(writer, adapters, value)
        }

        /**
         * Needs a rewindable reader, which the obj(true) wrapping in ConnectionAdapter supplies by
         * buffering each edge object.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): ResolutionIntent.Header {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // the fragment's fields are read again from the start of the object
            reader.rewind()
            // OriginAdapter reads before the __typename check, so a missing __typename throws only
            // after the origin fields were parsed.
            val origin = OriginAdapter.read(reader, adapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return ResolutionIntent.Header(__typename, origin)
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.Header
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Origin fields are written flat into the same object as __typename, the shape read
            // expects to rewind over.
            OriginAdapter.write(writer, adapters, value.origin)
        }

        const val VERSION: Int = 8
    }

    /**
     * Adapters for:
     * [com.netflix.nfgsdk.internal.graphql.data.fragment.ResolutionIntent.PageInfo]
     */
    object PageInfoAdapter : Adapter<ResolutionIntent.PageInfo> {
        private val names: List<String> = listOf(
            "startCursor",
            "endCursor",
            "hasNextPage",
            "hasPreviousPage"
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): ResolutionIntent.PageInfo {
            return read(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.PageInfo
        ) {
            write(writer, adapters, value)
        }

        /**
         * No rewind happens here, so callers can wrap this adapter with obj(false) without
         * buffering.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): ResolutionIntent.PageInfo {
            var startCursor: String? = null
            var endCursor: String? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(names)) {
                    // Cursors use the nullable string adapter and have no missingField check, so a
                    // JSON null or an absent key both give null.
                    0 -> startCursor = NullableStringAdapter.fromJson(reader, adapters)
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, adapters)
                    2 -> hasNextPage = BooleanAdapter.fromJson(reader, adapters)
                    3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // Only the two booleans are required; missingField throws, which lets the constructor
            // take them as non-null.
            if (hasNextPage == null) {
                missingField(reader, "hasNextPage")
            }
            if (hasPreviousPage == null) {
                missingField(reader, "hasPreviousPage")
            }
            return ResolutionIntent.PageInfo(
                startCursor = startCursor,
                endCursor = endCursor,
                hasNextPage = hasNextPage,
                hasPreviousPage = hasPreviousPage
            )
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.PageInfo
        ) {
            // Null cursors are written as JSON null rather than omitted, so every key is present
            // in the output.
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, adapters, value.startCursor)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, adapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, adapters, value.hasNextPage)
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, adapters, value.hasPreviousPage)
        }

        const val VERSION: Int = 8
    }

    /**
     * Adapters for:
     * [com.netflix.nfgsdk.internal.graphql.data.fragment.ResolutionIntent]
     */
    object ResolutionIntentAdapter : Adapter<ResolutionIntent> {
        /**
         * These are matched before the rewind; the section's own keys are skipped here and read by
         * SectionAdapter afterwards.
         */
        private val names: List<String> = listOf(
            "__typename",
            "sections"
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): ResolutionIntent {
            return read(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent
        ) {
            write(writer, adapters, value)
        }

        /**
         * Rewinds the reader but does not buffer, so whoever calls this must pass a reader that
         * supports rewind.
         */
        fun read(reader: JsonReader, adapters: CustomScalarAdapters): ResolutionIntent {
            var __typename: String? = null
            var sections: ResolutionIntent.Connection? = null
            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, adapters)
                    // obj(false) skips buffering because ConnectionAdapter never rewinds;
                    // nullable() and the lack of a missingField check let sections be null or
                    // absent.
                    1 -> sections = ConnectionAdapter.obj(false).nullable().fromJson(reader,
                        adapters)
                    else -> break@loop
                }
            }
            // the fragment's fields are read again from the start of the object
            reader.rewind()
            // SectionAdapter reads from the start of the same object, so its keys sit at the same
            // level as __typename and sections.
            val section = SectionAdapter.read(reader, adapters)
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            // The constructor takes __typename, which missingField has made non-null, the possibly
            // null sections and the section read after the rewind.
            return ResolutionIntent(__typename, sections, section)
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("sections")
            ConnectionAdapter.obj(false).nullable().toJson(writer, adapters,
                value.sections)
            // Section fields land in the same object after sections, matching the flat shape read
            // rewinds over.
            SectionAdapter.write(writer, adapters, value.section)
        }

        const val VERSION: Int = 8
    }

    /**
     * Adapters for:
     * [com.netflix.nfgsdk.internal.graphql.data.fragment.ResolutionIntent.Connection]
     */
    object ConnectionAdapter : Adapter<ResolutionIntent.Connection> {
        private val names: List<String> = listOf(
            "totalCount",
            "edges",
            "pageInfo"
        )

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): ResolutionIntent.Connection {
            return read(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.Connection
        ) {
            write(writer, adapters, value)
        }

        fun read(reader: JsonReader, adapters: CustomScalarAdapters): ResolutionIntent.Connection {
            var totalCount: Int? = null
            var edges: List<ResolutionIntent.Header>? = null
            var pageInfo: ResolutionIntent.PageInfo? = null
            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> totalCount = IntAdapter.fromJson(reader, adapters)
                    // Each edge is buffered because HeaderAdapter.read rewinds; nullable() applies
                    // to the whole list, so the list may be null but its elements may not.
                    1 -> edges = HeaderAdapter.obj(true).list().nullable().fromJson(reader, adapters)
                    // pageInfo has no nullable() wrapper, and PageInfoAdapter needs no buffering
                    // since it never rewinds.
                    2 -> pageInfo = PageInfoAdapter.obj(false).fromJson(reader, adapters)
                    else -> break@loop
                }
            }
            // These throw for a missing totalCount or pageInfo; edges has no check, so an absent
            // key leaves it null.
            if (totalCount == null) {
                missingField(reader, "totalCount")
            }
            if (pageInfo == null) {
                missingField(reader, "pageInfo")
            }
            return ResolutionIntent.Connection(
                totalCount = totalCount,
                edges = edges,
                pageInfo = pageInfo
            )
        }

        fun write(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: ResolutionIntent.Connection
        ) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, adapters, value.totalCount)
            writer.name("edges")
            // A null edges list is written as JSON null; each edge goes through the same buffered
            // object wrapper used for reading.
            HeaderAdapter.obj(true).list().nullable().toJson(writer, adapters, value.edges)
            writer.name("pageInfo")
            PageInfoAdapter.obj(false).toJson(writer, adapters, value.pageInfo)
        }

        const val VERSION: Int = 8
    }
}
