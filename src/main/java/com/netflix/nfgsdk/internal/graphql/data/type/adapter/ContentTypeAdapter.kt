/*
 * Converts ContentType to and from JSON as its raw string. readValue and writeValue repeat the
 * bodies of fromJson and toJson.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ContentType

object ContentTypeAdapter : Adapter<ContentType> {
    /**
     * The `!!` throws if nextString returns null, before fromRawValue is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType = ContentType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentType) {
      writer.value(value.rawValue)
    }

    /**
     * Same body as fromJson. It gives callers an entry point that is not the Adapter override.
     */
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType = ContentType.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContentType) {
      writer.value(value.rawValue)
    }
  }
