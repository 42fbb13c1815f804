/*
 * Serializes a DiscreteEventTracked input into JSON and writes up to two keys, each only when its
 * Optional is Present. One key carries a nested object through ApiEndAdapter, and the other
 * carries a nullable integer. fromJson always throws because the type is only written.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked

object DiscreteEventTrackedAdapter : Adapter<DiscreteEventTracked> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscreteEventTracked {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscreteEventTracked,
  ) {
    // Output key order follows the order of these checks, so "base" comes before
    // "characterCountWidth" whenever both are present.
    if (value.apiEnd is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.apiEnd)
    }
    if (value.characterCountWidth is Optional.Present) {
      writer.name("characterCountWidth")
      // NullableIntAdapter writes a number or JSON null. For example, Present(12) becomes
      // "characterCountWidth": 12.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.characterCountWidth)
    }
  }
}
