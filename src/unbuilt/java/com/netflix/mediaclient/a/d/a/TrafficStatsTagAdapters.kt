/*
 * Reads and writes the traffic stats tag object as JSON through Apollo's Adapter interface.
 * fromJson and toJson only forward to readValue and writeValue. Those handle the object's
 * __typename field and then pass the same object to the number fragment's adapter. Reading needs a
 * reader that can rewind to the object's start, and writing expects the caller to have already
 * opened the object.
 */
package com.netflix.mediaclient.a.d.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object TrafficStatsTagAdapters {
  public object TrafficStatsTagAdapter : Adapter<TrafficStatsTag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrafficStatsTag = TrafficStatsTagAdapter.readValue(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrafficStatsTag
    ) {
      TrafficStatsTagAdapter.writeValue(writer, customScalarAdapters, `value`)
    }

    public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrafficStatsTag {
      var __typename: String? = null
      // selectName returns 0 only for __typename, the sole entry in RESPONSE_NAMES. If that name
      // repeats, the last value read wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The number fragment is read from the same object, so start over from its beginning.
      reader.rewind()
      val number =
          NumberFragmentAdapters.NumberFragmentAdapter.readValue(reader, customScalarAdapters)
      return TrafficStatsTag(
        __typename = __typename ?: missingField(reader, "__typename"),
        number = number
      )
    }

    public fun writeValue(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TrafficStatsTag
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
      NumberFragmentAdapters.NumberFragmentAdapter.writeValue(writer, customScalarAdapters, value.number)
    }
  }
}
