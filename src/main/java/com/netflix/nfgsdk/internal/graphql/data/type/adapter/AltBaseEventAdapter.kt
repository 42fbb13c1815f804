/*
 * Writes an AltBaseEvent input as fields inside a JSON object that the caller has already opened.
 * It emits only a "base" field, and only when that field was set. Parsing this type is rejected.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AltBaseEvent

public object AltBaseEventAdapter : Adapter<AltBaseEvent> {
  /**
   * Input objects are only sent and never read back, so any call here fails at once.
   */
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): AltBaseEvent =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: AltBaseEvent,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional, nullable() turns a null payload into JSON null, and obj()
      // wraps the ApiEndAdapter output in its own braces.
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.base as Optional.Present)
    }
  }
}
