package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.LoaderType

/** Reads and writes a [LoaderType] as its raw schema value; an unknown value reads as UNKNOWN__. */
object LoaderTypeAdapter : Adapter<LoaderType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoaderType =
        LoaderType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoaderType) {
        writer.value(value.rawValue())
    }
}
