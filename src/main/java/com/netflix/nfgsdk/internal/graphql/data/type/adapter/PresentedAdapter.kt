/*
 * Writes a Presented input object as request JSON with a single optional base field, which
 * HawkinsButtonBaseInputAdapter encodes as a nested object. fromJson always throws, so the adapter
 * is only for output. The caller must have opened the enclosing object, because this adapter
 * writes only the name/value pair.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.netflix.nfgsdk.internal.graphql.data.type.c.HawkinsButtonBaseInputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.Presented

public object PresentedAdapter : Adapter<Presented> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presented {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Presented,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // When base is Absent the key is omitted. Because nullable() is not in this chain, the value
      // inside Present is handed to the object adapter as non-null.
      HawkinsButtonBaseInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
