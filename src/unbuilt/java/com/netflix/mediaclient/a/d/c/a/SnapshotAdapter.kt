/*
 * Reads and writes Snapshot as a JSON string of its raw value. Besides the Adapter overrides, the
 * object has read and write methods that repeat fromJson and toJson step for step, so callers get
 * the same result from either pair.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.Snapshot

object SnapshotAdapter : Adapter<Snapshot> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Snapshot {
    // The !! makes a null string fail here with a NullPointerException.
    val value = reader.nextString()!!
    return Snapshot.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: Snapshot
  ) {
    writer.value(value.rawValue)
  }

  /**
   * Behaves the same as fromJson, null handling included.
   */
  fun read(reader: JsonReader, adapters: CustomScalarAdapters): Snapshot {
    val value = reader.nextString()!!
    return Snapshot.Companion.fromRawValue(value)
  }

  /**
   * Emits the same rawValue string that toJson writes.
   */
  fun write(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: Snapshot
  ) {
    writer.value(value.rawValue)
  }
}
