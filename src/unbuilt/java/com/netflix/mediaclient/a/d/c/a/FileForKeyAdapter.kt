/*
 * Reads and writes FileForKey as a JSON string built from its raw value. The Adapter overrides and
 * the extra read and write methods do the same work: read matches fromJson and write matches
 * toJson.
 */
package com.netflix.mediaclient.a.d.c.a

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.mediaclient.graphql.schema.type.FileForKey

object FileForKeyAdapter : Adapter<FileForKey> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): FileForKey {
    // A null token result throws here through !!.
    val value = reader.nextString()!!
    return FileForKey.Companion.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: FileForKey
  ) {
    writer.value(value.rawValue)
  }

  /**
   * Gives the same result as fromJson, including the throw on a null string.
   */
  fun read(reader: JsonReader, adapters: CustomScalarAdapters): FileForKey {
    val value = reader.nextString()!!
    return FileForKey.Companion.fromRawValue(value)
  }

  /**
   * Writes exactly what toJson writes: the rawValue as a JSON string.
   */
  fun write(
    writer: JsonWriter,
    adapters: CustomScalarAdapters,
    value: FileForKey
  ) {
    writer.value(value.rawValue)
  }
}
