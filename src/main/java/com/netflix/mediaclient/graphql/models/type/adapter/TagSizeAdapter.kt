package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.TagSize

/** Reads and writes a [TagSize] as its raw schema value; an unknown value reads as UNKNOWN__. */
object TagSizeAdapter : Adapter<TagSize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSize =
        TagSize.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagSize) {
        writer.value(value.rawValue)
    }
}
