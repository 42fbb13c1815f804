/*
 * Writes NGPPlayer_ClaimGuestInput, imported here as GuestPlayerIdInput, as one required string
 * field. Reading it is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ClaimGuestInput as GuestPlayerIdInput

object GuestPlayerIdInputAdapter : Adapter<GuestPlayerIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GuestPlayerIdInput {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GuestPlayerIdInput
    ) {
      // The field is not Optional, so it is written on every call with no presence check.
      // StringAdapter emits the string as a JSON string value.
      writer.name("guestPlayerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.guestPlayerId)
    }
  }
