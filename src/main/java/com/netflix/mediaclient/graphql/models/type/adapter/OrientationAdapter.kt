package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.DividerOrientation

/** Reads and writes a divider's [DividerOrientation] as its raw schema value; an unknown value reads as UNKNOWN__. */
object OrientationAdapter : Adapter<DividerOrientation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DividerOrientation =
        DividerOrientation.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DividerOrientation) {
        writer.value(value.rawValue)
    }
}
