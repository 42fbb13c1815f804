/*
 * Wraps a JsonWriter and forwards every call to it unchanged, except for Upload values. For each
 * Upload, it records the value under the current path and writes null in its place. The JSON
 * output therefore holds nulls where uploads were, and uploads pairs each of those paths with its
 * Upload.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.json.JsonNumber
import com.apollographql.apollo.api.json.JsonWriter

//helper for collecting file uploads when serialising to apollo json
class UploadCollectingJsonWriter(private val writer: JsonWriter) : JsonWriter {

    /**
     * The map is keyed by path, so a second upload at the same path replaces the first.
     */
    private val uploadMap: MutableMap<String, Upload> = mutableMapOf()

    /**
     * This is a read-only view of the live map, so uploads written after it is read still show up
     * in it.
     */
    val uploads: Map<String, Upload>
        get() = uploadMap

    /**
     * apply returns this wrapper rather than the inner writer, so chained calls keep going through
     * the wrapper and keep collecting uploads.
     */
    override fun beginArray(): JsonWriter = apply { writer.beginArray() }

    override fun beginObject(): JsonWriter = apply { writer.beginObject() }

    override fun endArray(): JsonWriter = apply { writer.endArray() }

    override fun endObject(): JsonWriter = apply { writer.endObject() }

    override fun name(name: String): JsonWriter = apply { writer.name(name) }

    override fun nullValue(): JsonWriter = apply { writer.nullValue() }

    override fun value(value: Double): JsonWriter = apply { writer.value(value) }

    override fun value(value: Int): JsonWriter = apply { writer.value(value) }

    override fun value(value: Long): JsonWriter = apply { writer.value(value) }

    override fun value(value: Upload): JsonWriter {
        // The path is read before null is written, so it is the path of the slot the upload would
        // have filled.
        uploadMap[writer.path] = value
        writer.nullValue()
        return this
    }

    override fun value(value: JsonNumber): JsonWriter = apply { writer.value(value) }

    override fun value(value: String): JsonWriter = apply { writer.value(value) }

    override fun value(value: Boolean): JsonWriter = apply { writer.value(value) }

    override val path: String
        get() = writer.path

    override fun close() {
        writer.close()
    }

    override fun flush() {
        writer.flush()
    }
}
