/*
 * Writes the two variables in order, contextInput and then input. Each goes through its input-type
 * adapter, wrapped by obj() so the adapter writes inside its own JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GrowthInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GrowthPlayerSupportUrlInputAdapter

/** Writes the variables of GrowthPlayerSupportUrlMutation: contextInput (may be null), input. */
object GrowthPlayerSupportUrlMutation_VariablesAdapter {
  fun serialize(writer: JsonWriter, value: GrowthPlayerSupportUrlMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("contextInput")
    // A null contextInput is written as an explicit JSON null, not left out.
    GrowthInputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contextInput)
    writer.name("input")
    // There is no nullable() wrapper here, so input is written as an object every time.
    GrowthPlayerSupportUrlInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
