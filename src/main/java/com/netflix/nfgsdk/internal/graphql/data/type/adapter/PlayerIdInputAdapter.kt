/*
 * Serializes PlayerIdInput as one required string field, playerId, and refuses to deserialize it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerIdInput

object PlayerIdInputAdapter : Adapter<PlayerIdInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PlayerIdInput {
      // Reading always throws IllegalStateException, as it does in the other input adapters.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlayerIdInput
    ) {
      // There is no Optional check: the key and the string are written on every call, so a
      // PlayerIdInput always yields "playerId" with its value.
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
  }
