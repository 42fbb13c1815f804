/*
 * Maps InputEnum to and from its raw string form in JSON. It reads one string token and writes the
 * enum's rawValue back as a string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.InputEnum

public object InputEnumAdapter : Adapter<InputEnum> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      InputEnum {
    // The !! throws NullPointerException if the reader yields null for this token, so a JSON null
    // never reaches fromRawValue.
    val rawValue: String = reader.nextString()!!
    return InputEnum.fromRawValue(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: InputEnum,
  ) {
    writer.value(value.rawValue)
  }
}
