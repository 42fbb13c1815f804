/*
 * Converts the NewGameStart scalar between JSON text and its object form, using NewGameStart.parse
 * when reading and rawValue() when writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NewGameStart

object NewGameStartAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    // The caller has already positioned the reader on the value, and a null token throws through
    // the non-null assertion.
    val s = reader.nextString()!!
    return NewGameStart.parse(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    val str = value as NewGameStart
    writer.value(str.rawValue())
  }
}
