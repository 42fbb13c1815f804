package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.getTimeoutMs

/** Writes the growth input node (getTimeoutMs), which declares no fields; input types are never read. */
object GrowthInputNodeInputAdapter : Adapter<getTimeoutMs> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getTimeoutMs =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: getTimeoutMs) {
  }
}
