package com.netflix.mediaclient.graphql.models.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.generated.type.CLCSDividerEmphasis

/** Reads and writes a divider's [CLCSDividerEmphasis] as its raw schema value; an unknown value reads as UNKNOWN__. */
object EmphasisAdapter : Adapter<CLCSDividerEmphasis> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CLCSDividerEmphasis =
        CLCSDividerEmphasis.fromValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CLCSDividerEmphasis) {
        writer.value(value.rawValue)
    }
}
