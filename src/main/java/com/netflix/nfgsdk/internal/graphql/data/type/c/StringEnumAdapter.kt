/*
 * Converts StringEnum to and from a JSON string. Reading goes through fromRawValue and writing
 * uses rawValue, so a written value carries the same raw string that reading expects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StringEnum

object StringEnumAdapter : Adapter<StringEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StringEnum {
    // The !! turns a null from nextString() into a NullPointerException rather than a null enum.
    return StringEnum.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StringEnum,
  ) {
    writer.value(value.rawValue)
  }
}
