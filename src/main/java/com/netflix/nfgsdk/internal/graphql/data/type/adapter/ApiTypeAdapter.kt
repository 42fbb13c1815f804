/*
 * Converts ApiType values to and from JSON for the GraphQL client. Reading takes one string token
 * and maps it through ApiType.fromRawValue, and writing emits the value's rawValue string.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ApiType

object ApiTypeAdapter : Adapter<ApiType> {
    /**
     * The `!!` throws if nextString returns null, so a missing string fails here and never reaches
     * fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiType = ApiType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApiType) {
      writer.value(value.rawValue)
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ApiType) {
      writer.value(value.rawValue)
    }
  }
