/*
 * Converts ListenerType to and from JSON as its raw string. readValue and writeValue repeat
 * fromJson and toJson exactly.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.ListenerType

object ListenerTypeAdapter : Adapter<ListenerType> {
    /**
     * The `!!` throws if nextString returns null, so fromRawValue only ever gets a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenerType = ListenerType.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListenerType) {
      writer.value(value.rawValue)
    }

    /**
     * Same body as fromJson. It is callable directly, apart from the Adapter interface.
     */
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListenerType = ListenerType.fromRawValue(reader.nextString()!!)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListenerType) {
      writer.value(value.rawValue)
    }
  }
