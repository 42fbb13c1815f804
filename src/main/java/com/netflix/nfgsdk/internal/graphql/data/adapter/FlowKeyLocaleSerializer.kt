/*
 * Writes the flowKey and locale of a FlowKeyOperation as two name/value pairs into an object the
 * caller has already opened on the JsonWriter.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.FlowKeyOperation

object FlowKeyLocaleSerializer {
  fun write(
    writer: JsonWriter,
    `value`: FlowKeyOperation,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("flowKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name("locale")
    // A null locale is written as JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
