/*
 * Converts TrackingInfo to and from a single JSON string. Writing uses its rawValue and reading
 * uses TrackingInfo.fromRawValue, so both directions depend on the same raw text.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingInfo

// Reads and writes the tracking info as its raw string value.
object TrackingInfoAdapter : Adapter<TrackingInfo>
{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingInfo {
      // A null from nextString() fails here with a NullPointerException rather than reaching
      // fromRawValue.
      val string = reader.nextString()!!
      return TrackingInfo.fromRawValue(string)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TrackingInfo) {
      writer.value(value.rawValue)
    }
}
