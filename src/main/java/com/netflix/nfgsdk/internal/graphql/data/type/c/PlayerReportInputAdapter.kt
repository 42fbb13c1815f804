/*
 * Serializes a player report input object into an already open JSON object and rejects parsing.
 * Each of its eight fields is emitted only when it is Optional.Present. Seven fields are strings
 * or booleans written by the library's nullable scalar adapters, and interactionType goes through
 * isRequestInFlightAdapter. The order of the checks fixes the order of keys in the output.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerReportInput

object PlayerReportInputAdapter : Adapter<PlayerReportInput> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerReportInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerReportInput) {
    // Example: with gameId = Present("g1"), reason = Present(null) and every other field Absent,
    // the output holds only "gameId":"g1" and "reason":null, in that order.
    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameId)
    }
    if (value.playerProfileId is Optional.Present) {
      writer.name("playerProfileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.playerProfileId)
    }
    if (value.playerUCID is Optional.Present) {
      writer.name("playerUCID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.playerUCID)
    }
    if (value.gameHandle is Optional.Present) {
      writer.name("gameHandle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameHandle)
    }
    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }
    if (value.isInappropriateBehavior is Optional.Present) {
      writer.name("isInappropriateBehavior")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInappropriateBehavior)
    }
    if (value.isInappropriateGameHandle is Optional.Present) {
      writer.name("isInappropriateGameHandle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isInappropriateGameHandle)
    }
    if (value.interactionType is Optional.Present) {
      writer.name("interactionType")
      // There is no obj() step here, so isRequestInFlightAdapter writes the value directly rather
      // than as a nested object. nullable() writes null for Present(null).
      isRequestInFlightAdapter.nullable().present().toJson(writer, customScalarAdapters, value.interactionType)
    }
  }
}
