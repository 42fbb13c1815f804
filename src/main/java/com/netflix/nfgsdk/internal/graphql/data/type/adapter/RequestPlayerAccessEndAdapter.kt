/*
 * Serializes a PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput into GraphQL JSON,
 * writing its base field under "base" only when Present, and rejects parsing. The name/value pair
 * goes into an object the caller has already begun.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.ApiEndAdapter

internal object RequestPlayerAccessEndAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, cust: CustomScalarAdapters): Any =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, cust: CustomScalarAdapters, value: Any) {
    // Only values of this input type may be passed; anything else fails the cast with
    // ClassCastException.
    value as PinotCapabilitiesStandardContinueGameplayEntityTreatmentInput
    if (value.base is Optional.Present) {
      writer.name("base")
      // There is no nullable() layer: the unwrapped value goes directly to ApiEndAdapter, nested
      // in its own object.
      ApiEndAdapter.obj().present()
        .toJson(writer, cust, value.base)
    }
  }
}
