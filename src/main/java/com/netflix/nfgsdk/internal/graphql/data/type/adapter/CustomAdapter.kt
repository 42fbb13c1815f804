/*
 * Converts the Custom type to and from a bare JSON string that holds its raw value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.Custom

object CustomAdapter : Adapter<Custom> {
    /**
     * If nextString() yields null, !! throws NullPointerException. Otherwise the string goes to
     * Custom.fromRawValue.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom =
            Custom.fromRawValue(reader.nextString()!!)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Custom
    ) {
      writer.`value`(value.rawValue)
    }
  }
