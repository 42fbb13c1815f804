package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.LogoSize

/** Reads and writes a [LogoSize] as its raw schema value; an unknown value reads as UNKNOWN__. */
object LogoSizeAdapter : Adapter<LogoSize> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoSize =
        LogoSize.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoSize) {
        writer.value(value.value)
    }
}
