/*
 * Writes InputOperation's single variable under the key input, as an object built by
 * OperationInputAdapter. obj() supplies the braces, and the caller must already have opened the
 * enclosing variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OperationInputAdapter

/** Writes the "input" variable of [InputOperation]. */
public object InputOperationVariablesAdapter {
  @JvmStatic
  public fun writeInput(
    writer: JsonWriter,
    `value`: InputOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    OperationInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
