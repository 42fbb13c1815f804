/*
 * Converts ResourceLocationType values to and from JSON strings for Apollo. Reading takes the next
 * string token and maps it through fromRawValue, and writing emits rawValue, so both directions
 * use the same raw string.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.ResourceLocationType

object ResourceLocationTypeAdapter : Adapter<ResourceLocationType> {
  override fun fromJson(
    reader: JsonReader,
    adapters: CustomScalarAdapters
  ): ResourceLocationType {
    // If nextString returns null, the !! throws a NullPointerException before fromRawValue is
    // reached.
    val value = reader.nextString()!!
    return ResourceLocationType.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: ResourceLocationType
  ) {
    writer.value(value.rawValue)
  }

  @JvmStatic
  fun write(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: ResourceLocationType
  ) {
    writer.value(value.rawValue)
  }
}
