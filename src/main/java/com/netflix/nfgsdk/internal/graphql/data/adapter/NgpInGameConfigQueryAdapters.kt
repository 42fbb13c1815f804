/*
 * Reads the in-game config query's answer and writes its params variable. The config may be any
 * JSON value, read by AnyAdapter, inside an ngpInGameConfig object that must be present. The
 * variables writer emits params either as null or as an array of key/value objects, and expects
 * the caller to have opened the variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery

/** Response adapters of [NgpInGameConfigQuery]: the config is any JSON value, or null. */
object NgpInGameConfigQuery_ResponseAdapter {
  private val NgpInGameConfig: Adapter<NgpInGameConfigQuery.NgpInGameConfig> = Fields(
    listOf("overriddenInGameConfig" to AnyAdapter.nullable()),
    { listOf(it.overriddenInGameConfig) },
    { NgpInGameConfigQuery.NgpInGameConfig(it[0]) },
  )

  /**
   * ngpInGameConfig uses obj() without nullable, so a null there fails the read instead of giving
   * empty data.
   */
  val Data: Adapter<NgpInGameConfigQuery.Data> = Fields(
    listOf("ngpInGameConfig" to NgpInGameConfig.obj()),
    { listOf(it.ngpInGameConfig) },
    { NgpInGameConfigQuery.Data(it.required(0)) },
  )
}

/** Writes the one variable, params: each pair's key and value only when Present. */
object NgpInGameConfigQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: NgpInGameConfigQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("params")
    val params = value.params
    // A null list is still sent as an explicit "params": null rather than being left out.
    if (params == null) {
      writer.nullValue()
      return
    }
    writer.beginArray()
    for (pair in params) {
      writer.beginObject()
      // A pair with key Present("a") and value Absent is written as {"key":"a"}. Present(null)
      // writes the name followed by null, and an Absent field writes nothing.
      for ((name, field) in listOf("key" to pair.key, "value" to pair.value)) if (field is Optional.Present) {
        writer.name(name)
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, field)
      }
      writer.endObject()
    }
    writer.endArray()
  }
}
