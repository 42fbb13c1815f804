/*
 * Maps Mark to and from a JSON string. The next string token goes through fromRawValue, and
 * rawValue is written on output.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.Mark

object MarkAdapter : Adapter<Mark> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Mark {
    // The !! rejects a null string with a NullPointerException.
    val value = reader.nextString()!!
    return Mark.Companion.fromRawValue(value)
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Mark) {
    writer.value(value.rawValue)
  }
}
