/*
 * Reads a NumberValue from a JSON string via NumberValue.parse and writes it back as the text
 * returned by rawValue().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NumberValue

object NumberAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The value is read as a string, not as a JSON number, and a null token makes the non-null
    // assertion throw.
    val s = reader.nextString()!!
    return NumberValue.parse(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val str = value as NumberValue
    writer.value(str.rawValue())
  }
}
