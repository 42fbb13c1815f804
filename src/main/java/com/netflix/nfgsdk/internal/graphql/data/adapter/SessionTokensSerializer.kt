/*
 * Writes three token fields of a SessionTokensOperation, in a fixed order, into an object the
 * caller has already opened on the JsonWriter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.SessionTokensOperation

object SessionTokensSerializer {
  fun write(
    writer: JsonWriter,
    `value`: SessionTokensOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("ngpToken")
    // Each token is nullable, so a missing one is written as JSON null rather than dropped.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    writer.name("gamerAccessToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gamerAccessToken)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
