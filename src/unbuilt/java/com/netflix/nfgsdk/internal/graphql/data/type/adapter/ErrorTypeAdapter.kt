/*
 * Reads and writes PinotExtraSmallSectionTreatment values as JSON strings. It maps an incoming
 * string through fromRawValue and writes rawValue on output.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotExtraSmallSectionTreatment

object ErrorTypeAdapter : Adapter<PinotExtraSmallSectionTreatment> {
    /**
     * The `!!` throws if nextString returns null, so fromRawValue only receives a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotExtraSmallSectionTreatment = PinotExtraSmallSectionTreatment.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotExtraSmallSectionTreatment) {
      writer.value(value.rawValue)
    }
  }
