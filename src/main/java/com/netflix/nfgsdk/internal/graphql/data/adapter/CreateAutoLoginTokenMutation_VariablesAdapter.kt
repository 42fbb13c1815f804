/*
 * Writes tokenScope as its rawValue string, into a variables object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation

/** Writes the variables of CreateAutoLoginTokenMutation: tokenScope. */
object CreateAutoLoginTokenMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CreateAutoLoginTokenMutation, customScalarAdapters: CustomScalarAdapters) {
    writer.name("tokenScope").value(value.tokenScope.rawValue)
  }
}
