/*
 * Writes a PreferredLanguageSetCached input object as JSON. It holds at most one string field,
 * keyed by a single underscore. Reading throws, as with the other input adapters here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSetCached

/**
 * @suppress
 */
public object PreferredLanguageSetCachedAdapter : Adapter<PreferredLanguageSetCached> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PreferredLanguageSetCached = error("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredLanguageSetCached,
  ) {
    // Absent leaves "_" out entirely.
    if (value.value is Optional.Present<String>) {
      // The key is the literal "_". Whatever consumes the payload must match that exact name.
      writer.name("_")
      // present() unwraps the Optional and StringAdapter writes the text. There is no nullable()
      // wrapper, so the string inside must be non-null.
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.value)
    }
  }
}
