/*
 * Supplies the shared pieces of the CLCS operations: two writers that emit named variables into an
 * object the caller has already opened, and Wrapper, the adapter that reads or writes one object
 * holding __typename and a single named field. Operations nest Wrappers, each inside obj() for its
 * braces, to walk response paths; an object with more fields is read by several Wrappers over one
 * buffered copy.
 */
package com.netflix.mediaclient.graphql.clcs.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.type.ContentFormat
import com.netflix.mediaclient.graphql.clcs.type.DensityBucket
import com.netflix.mediaclient.graphql.clcs.type.ImageFormat
import com.netflix.mediaclient.graphql.clcs.type.QueryParam
import com.netflix.mediaclient.graphql.clcs.type.adapter.ContentFormatAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.DensityBucketAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ImageFormatAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.QueryParamAdapter

/**
 * Pieces the CLCS operation adapters share: the rendering variables every screen request sends,
 * and the reading of an object whose fields are all nullable and named.
 */
object ClcsOperationAdapters {
    /**
     * Emits exactly four keys in fixed order; only appVersion may be null, and it is written as
     * JSON null rather than omitted.
     */
    fun writeRendering(
        writer: JsonWriter,
        adapters: CustomScalarAdapters,
        appVersion: String?,
        contentFormat: ContentFormat,
        densityBucket: DensityBucket,
        imageFormat: ImageFormat,
    ) {
        writer.name("appVersion")
        StringAdapter.nullable().toJson(writer, adapters, appVersion)
        writer.name("contentFormat")
        ContentFormatAdapter.toJson(writer, adapters, contentFormat)
        writer.name("densityBucket")
        DensityBucketAdapter.toJson(writer, adapters, densityBucket)
        writer.name("imageFormat")
        ImageFormatAdapter.toJson(writer, adapters, imageFormat)
    }

    /**
     * Emits context, actionId and queryParams; each QueryParam is written as its own object inside
     * a JSON array.
     */
    fun writeAction(writer: JsonWriter, adapters: CustomScalarAdapters, context: String, actionId: String, queryParams: List<QueryParam>) {
        writer.name("context")
        StringAdapter.toJson(writer, adapters, context)
        writer.name("actionId")
        StringAdapter.toJson(writer, adapters, actionId)
        writer.name("queryParams")
        QueryParamAdapter.obj().list().toJson(writer, adapters, queryParams)
    }

    /**
     * An object with a __typename and one field [name], read by [field]. [build] gets the typename
     * and the field's value; an absent field is null unless it is [required]. The data root has no
     * __typename: it is read with [rootTypename] and writes none.
     */
    class Wrapper<F, T>(
        private val name: String,
        private val field: Adapter<F>,
        private val build: (String, F) -> T,
        private val typename: (T) -> String,
        private val value: (T) -> F,
        private val required: Boolean = false,
        private val rootTypename: String? = null,
    ) : Adapter<T> {
        /**
         * Index 0 is always __typename and index 1 the field, matching the branches of fromJson.
         */
        private val names = listOf("__typename", name)

        /**
         * Scans keys until selectName gives an index other than 0 or 1, keeping the last value
         * seen for each. Example with name listener: {"__typename":"S","listener":null} calls
         * build("S", null) with read set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            var __typename: String? = null
            // read records the key's presence apart from its value, because a nullable field may
            // be present yet null; a required field present as null therefore passes.
            var read = false
            var fieldValue: F? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        fieldValue = field.fromJson(reader, customScalarAdapters)
                        read = true
                    }
                    else -> break
                }
            }
            // missingField throws, so a required field absent from the object stops reading here.
            if (!read && required) missingField(reader, name)
            // Fallback order is the object's own __typename, then rootTypename, then a throw; the
            // unchecked cast passes an unread field through as null.
            @Suppress("UNCHECKED_CAST")
            return build(__typename ?: rootTypename ?: missingField(reader, "__typename"), fieldValue as F)
        }

        /**
         * Writes only name/value pairs, leaving the braces to obj(). Wrappers used for a second
         * pass over a buffered object also set rootTypename, so __typename is written once per
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            if (rootTypename == null) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, typename(value))
            }
            writer.name(name)
            field.toJson(writer, customScalarAdapters, value(value))
        }
    }
}
