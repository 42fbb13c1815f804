/*
 * Maps the NamedValue scalar to and from a plain JSON string. NamedValue.parse builds the value on
 * read, and rawValue() supplies the text on write.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NamedValue

object NamedValueAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // No field name is handled here, since the caller positions the reader, and a JSON null fails
    // the non-null assertion.
    val s = reader.nextString()!!
    return NamedValue.parse(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val str = value as NamedValue
    writer.value(str.rawValue())
  }
}
