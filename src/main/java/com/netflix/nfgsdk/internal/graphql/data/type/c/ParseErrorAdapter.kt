/*
 * Maps the ParseError enum to and from its JSON string form, using the raw value in both
 * directions so written and read values match.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ParseError

object ParseErrorAdapter : Adapter<ParseError> {
  /**
   * The !! rejects a null result from nextString() with a NullPointerException, so a string is
   * always required here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError =
      ParseError.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ParseError,
  ) {
    writer.value(value.rawValue)
  }
}
