/*
 * Converts EntryKind values to and from their raw JSON string. Unlike the input-object adapters,
 * it supports reading as well as writing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.EntryKind

/**
 * @suppress
 */
public object EntryKindAdapter : Adapter<EntryKind> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EntryKind {
    // The !! makes a JSON null fail with NullPointerException, so this adapter handles only
    // non-null positions on its own.
    val rawValue = reader.nextString()!!
    return EntryKind.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EntryKind,
  ) {
    // Only a bare string value is written. Any field name is written by the caller before this
    // runs.
    writer.value(value.rawValue)
  }
}
