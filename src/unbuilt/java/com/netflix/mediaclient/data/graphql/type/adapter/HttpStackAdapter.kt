/*
 * Handles HttpStack as a JSON string for Apollo, building it with fromRawValue on read and
 * emitting rawValue on write.
 */
package com.netflix.mediaclient.data.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.a.d.c.HttpStack

object HttpStackAdapter : Adapter<HttpStack> {
  /**
   * Because of the !!, a null token throws a NullPointerException before any HttpStack is built.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HttpStack =
      HttpStack.fromRawValue(reader.nextString()!!)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HttpStack
  ) {
    writer.value(value.rawValue)
  }
}
