/*
 * Converts NGPPlayerGateLocation enum values to and from raw JSON strings. It holds no state, so
 * the single object can be shared by every operation that reads or writes the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerGateLocation

object GateLocationAdapter : Adapter<NGPPlayerGateLocation> {
    /**
     * An unknown raw value becomes UNKNOWN__ through fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerGateLocation = NGPPlayerGateLocation.fromRawValue(reader.nextString()!!)

    /**
     * Writes only rawValue, as a bare string; the field name must already be on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPPlayerGateLocation) {
      writer.value(value.rawValue)
    }
  }
