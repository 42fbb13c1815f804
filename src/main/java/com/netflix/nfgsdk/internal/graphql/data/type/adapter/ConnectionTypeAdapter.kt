/*
 * Converts ConnectionType to and from JSON. It reads one string and maps it with fromRawValue, and
 * writes rawValue back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ConnectionType

object ConnectionTypeAdapter : Adapter<ConnectionType> {
    /**
     * `!!` throws when nextString returns null, so a null never reaches fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionType = ConnectionType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ConnectionType) {
      writer.value(value.rawValue)
    }
  }
