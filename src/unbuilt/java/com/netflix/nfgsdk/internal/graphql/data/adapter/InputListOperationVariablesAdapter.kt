/*
 * Writes the variables of an InputListOperation into an already open JSON object as one input
 * entry that holds an array.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.InputListOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.InputItemAdapter

public object InputListOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: InputListOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    // obj() makes InputItemAdapter write each item as a JSON object, and list() wraps those
    // objects in an array.
    InputItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
