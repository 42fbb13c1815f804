/*
 * Converts StringEnumType to and from its raw JSON string. fromJson reads a string and maps it
 * through fromRawValue, and toJson writes rawValue(), so the two directions mirror each other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringEnumType

public object StringEnumTypeAdapter : Adapter<StringEnumType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StringEnumType {
    // A JSON null token makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return StringEnumType.Companion.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringEnumType,
  ) {
    writer.value(value.rawValue())
  }
}
