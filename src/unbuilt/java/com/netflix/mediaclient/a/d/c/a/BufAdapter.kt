/*
 * Reads a Buf from one JSON string token via fromRawValue, and writes a Buf back as its rawValue
 * string.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.Buf

object BufAdapter : Adapter<Buf> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Buf {
    // The !! turns a null token result into a NullPointerException instead of passing null on.
    val value = reader.nextString()!!
    return Buf.Companion.fromRawValue(value)
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Buf) {
    writer.value(value.rawValue)
  }
}
