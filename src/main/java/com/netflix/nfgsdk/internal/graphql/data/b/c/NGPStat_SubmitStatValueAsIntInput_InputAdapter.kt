/*
 * Serializes the imported StatInput (aliased Stat) as GraphQL input fields, writing
 * statDefinitionName, statValue and idempotentKey in that order. Only writing is supported:
 * fromJson throws, because this type never appears in a response.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StatInput as Stat

public object NGPStat_SubmitStatValueAsIntInput_InputAdapter : Adapter<Stat> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Stat,
  ) {
    // No beginObject or endObject is written here, so a caller must open and close the object
    // around these fields.
    writer.name("statDefinitionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
    writer.name("statValue")
    // AnyAdapter picks the JSON form from the value's runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.statValue)
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
  }
}
