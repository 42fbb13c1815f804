/*
 * Writes a JourneyNodeInput as GraphQL input JSON: inputNode as a nullable string, then
 * inputUserJourneyNode and nodeType through fromValueAdapter and parseNetworkResponseAdapter. Each
 * key is written only when its Optional is Present, so Absent keys are left out rather than sent
 * as null. Reading throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.JourneyNodeInput

object JourneyNodeInputAdapter : Adapter<JourneyNodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JourneyNodeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JourneyNodeInput,
  ) {
    if (value.inputNode is Optional.Present) {
      writer.name("inputNode")
      // NullableStringAdapter needs no extra nullable() wrapper because it already accepts null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.inputNode)
    }
    if (value.inputUserJourneyNode is Optional.Present) {
      writer.name("inputUserJourneyNode")
      // nullable() writes JSON null for Present(null) before the wrapped adapter is reached, so
      // that adapter only sees non-null values.
      fromValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.inputUserJourneyNode)
    }
    if (value.nodeType is Optional.Present) {
      writer.name("nodeType")
      parseNetworkResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.nodeType)
    }
  }
}
