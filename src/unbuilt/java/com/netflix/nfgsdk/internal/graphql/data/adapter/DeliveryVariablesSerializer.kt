/*
 * Writes a DeliveryVariables value as JSON variables: it emits one "input" key whose value
 * DeliveryInputAdapter writes as an object, inside a surrounding object the caller must already
 * have opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.DeliveryVariables
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DeliveryInputAdapter

object DeliveryVariablesSerializer {
  @JvmStatic
  fun write(
    jsonWriter: JsonWriter,
    `value`: DeliveryVariables,
    customScalarAdapters: CustomScalarAdapters
  ) {
    jsonWriter.name("input")
    DeliveryInputAdapter.obj().toJson(jsonWriter, customScalarAdapters, value.input)
  }
}
