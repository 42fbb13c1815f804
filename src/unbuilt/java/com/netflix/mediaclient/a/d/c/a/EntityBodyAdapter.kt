/*
 * Encodes EntityBody as a JSON string and decodes it back. The incoming token is read as a string
 * and resolved by fromRawValue, and the outgoing value is written as rawValue.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.EntityBody

object EntityBodyAdapter : Adapter<EntityBody> {
  override fun fromJson(
    reader: JsonReader,
    adapters: CustomScalarAdapters
  ): EntityBody {
    // If nextString yields null, !! throws a NullPointerException here.
    val value = reader.nextString()!!
    return EntityBody.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: EntityBody
  ) {
    writer.value(value.rawValue)
  }
}
