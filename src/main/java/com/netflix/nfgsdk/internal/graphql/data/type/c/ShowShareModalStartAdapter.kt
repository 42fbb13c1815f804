/*
 * Writes a ShowShareModalStart input object as JSON. Its only field is base, serialized by
 * ApiEndAdapter. Reading throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalStart

/**
 * @suppress
 */
public object ShowShareModalStartAdapter : Adapter<ShowShareModalStart> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ShowShareModalStart = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShowShareModalStart,
  ) {
    // Absent omits base altogether. Present always writes the key, even when it holds null.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Unlike ApiStartAdapter's base, this chain includes nullable(). A Present holding null
      // therefore writes JSON null instead of an object.
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
