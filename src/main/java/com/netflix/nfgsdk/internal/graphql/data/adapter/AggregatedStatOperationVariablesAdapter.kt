/*
 * Writes the variables of an AggregatedStatOperation into an already open JSON object: one
 * aggregatedStatName entry, encoded as a non-null string.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.AggregatedStatOperation

public object AggregatedStatOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AggregatedStatOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // The key is written first, then StringAdapter writes the value under it.
    writer.name("aggregatedStatName")
    StringAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatName)
  }
}
