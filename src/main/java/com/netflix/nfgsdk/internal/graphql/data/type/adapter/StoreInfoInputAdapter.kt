/*
 * Writes a store-info input whose three string fields are all optional. iTunesIdentifier, locale
 * and storeCountry are each emitted only when Optional.Present, so an instance with every field
 * Absent produces no keys at all. Reading throws because the type only appears in requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.StoreInfoInput

public object StoreInfoInputAdapter : Adapter<StoreInfoInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StoreInfoInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StoreInfoInput,
  ) {
    if (value.iTunesIdentifier() is Optional.Present<*>) {
      writer.name("iTunesIdentifier")
      // The value is passed still wrapped in Optional.Present, so NullableStringAdapter is first
      // wrapped by Adapters._present. A present null is written as JSON null, unlike Absent, which
      // skips the key.
      Adapters._present<Any?>(NullableStringAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.iTunesIdentifier() as Optional.Present<Any?>)
    }
    if (value.locale() is Optional.Present<*>) {
      writer.name("locale")
      Adapters._present<Any?>(NullableStringAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.locale() as Optional.Present<Any?>)
    }
    if (value.storeCountry() is Optional.Present<*>) {
      writer.name("storeCountry")
      Adapters._present<Any?>(NullableStringAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.storeCountry() as Optional.Present<Any?>)
    }
  }
}
