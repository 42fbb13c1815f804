/*
 * Writes the four variables of a NetworkDispatcher request, in the fixed order flowKey, fields,
 * isTrialOnly, locale, into a JSON object the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NetworkDispatcher
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.FieldsInputAdapter

object NetworkDispatcherVariablesAdapter {
    @JvmStatic
    fun writeRequest(writer: JsonWriter, value: NetworkDispatcher, customScalarAdapters: CustomScalarAdapters) {
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)

      writer.name("fields")
      // obj() wraps the input adapter so the fields value is written as its own nested JSON
      // object.
      FieldsInputAdapter.obj().toJson(writer, customScalarAdapters, value.fields)

      writer.name("isTrialOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrialOnly)

      writer.name("locale")
      // locale is the only nullable variable here; a null value is written as JSON null rather
      // than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
}
