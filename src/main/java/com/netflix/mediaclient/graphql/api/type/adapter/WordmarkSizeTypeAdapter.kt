package com.netflix.mediaclient.graphql.api.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.WordmarkSize

/**
 * Reads and writes a [WordmarkSize] as its raw schema value; an unknown value reads as UNKNOWN__.
 */
object WordmarkSizeTypeAdapter : Adapter<WordmarkSize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordmarkSize =
        WordmarkSize.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WordmarkSize) {
        writer.value(value.rawValue)
    }
}
