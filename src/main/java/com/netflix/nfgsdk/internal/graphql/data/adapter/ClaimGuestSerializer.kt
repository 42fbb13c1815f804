/*
 * Writes the mutation's input variable through GuestPlayerIdInputAdapter. obj() makes that adapter
 * open and close its own JSON object, while the caller owns the surrounding variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.ClaimGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GuestPlayerIdInputAdapter

/** Variables of ClaimGuestMutation: the one input object, with the guest's player id. */
internal object ClaimGuestSerializer {
  fun write(writer: JsonWriter, value: ClaimGuestMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    GuestPlayerIdInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
