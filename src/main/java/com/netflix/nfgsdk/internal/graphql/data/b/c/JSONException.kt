/*
 * Serializes a Login input object into request JSON and refuses to deserialize one. toJson only
 * emits name/value pairs, so the caller must already have opened the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.netflix.nfgsdk.internal.graphql.data.b.Login

public object JSONException : Adapter<Login> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Login {
    // Login is handled as write-only, so reading always fails.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Login,
  ) {
    writer.name("userLoginId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // countryCode is written only when Present: Absent leaves the key out, while Present(null)
    // writes the key with an explicit JSON null.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.countryCode)
    }
  }
}
