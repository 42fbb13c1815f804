/*
 * Converts ClientLoggingType values to and from JSON as their raw schema strings, with fromJson
 * and toJson only delegating to read and write.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ClientLoggingType

/** A client-logging item's type, carried as its raw schema value; an unknown value reads as UNKNOWN__. */
object ItemTypeAdapter : Adapter<ClientLoggingType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientLoggingType = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientLoggingType) =
        write(writer, customScalarAdapters, value)

    /**
     * Reads the next string token and maps it through safeValueOf; a null token fails the non-null
     * assertion with a NullPointerException instead of producing a value.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientLoggingType =
        ClientLoggingType.safeValueOf(reader.nextString()!!)

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientLoggingType) {
        // Writes the enum's rawValue as a plain JSON string.
        writer.value(value.rawValue)
    }
}
