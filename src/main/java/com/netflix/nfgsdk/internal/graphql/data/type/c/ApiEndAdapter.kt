/*
 * Writes an ApiEnd input object as JSON and throws if asked to read one. Its only field,
 * canHandleEntityKinds, is emitted as a list and only when it holds a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ApiEnd

/**
 * @suppress
 */
public object ApiEndAdapter : Adapter<ApiEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApiEnd = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiEnd,
  ) {
    // Optional.Absent skips both the key and the value, so the payload leaves the field out rather
    // than sending null.
    if (value.canHandleEntityKinds is Optional.Present) {
      writer.name("canHandleEntityKinds")
      // present() unwraps the Optional and list() writes a JSON array. Each element in that array
      // is serialized by SelectProfileCommandAdapter.
      SelectProfileCommandAdapter.list().present().toJson(writer,
          customScalarAdapters, value.canHandleEntityKinds)
    }
  }
}
