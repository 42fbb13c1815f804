/*
 * Writes a DiscreteAction input as JSON fields, sending its apiEnd property under the key "base"
 * as a nested object. The caller opens the object, and fromJson refuses to run.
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
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteAction

public object DiscreteActionAdapter : Adapter<DiscreteAction> {
  public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): DiscreteAction =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    `value`: DiscreteAction,
  ) {
    // The Kotlin property checked here is apiEnd but the key written is "base", so the property
    // name and the JSON key can be changed independently of each other.
    if (value.apiEnd is Optional.Present) {
      writer.name("base")
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          adapters, value.apiEnd as Optional.Present)
    }
  }
}
