package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.models.type.ValueProvider

/** Adapters of the CLCS platform-property enums, read and written as their raw schema values. */
object FrequencyAdapters {
  object ValueProviderAdapter {
    fun readValueProvider(reader: JsonReader, adapters: CustomScalarAdapters): ValueProvider =
        ValueProvider.safeValueOf(reader.nextString()!!)

    fun writeValueProvider(writer: JsonWriter, adapters: CustomScalarAdapters, value: ValueProvider) {
      writer.value(value.rawValue)
    }
  }
}
