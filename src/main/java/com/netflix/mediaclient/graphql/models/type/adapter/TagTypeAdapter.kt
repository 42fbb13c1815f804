package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.generated.type.CLCSTagType

/** Reads and writes a [CLCSTagType] as its raw schema value; an unknown value reads as UNKNOWN__. */
object TagTypeAdapter : Adapter<CLCSTagType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CLCSTagType =
        CLCSTagType.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CLCSTagType) {
        writer.value(value.rawValue)
    }
}
