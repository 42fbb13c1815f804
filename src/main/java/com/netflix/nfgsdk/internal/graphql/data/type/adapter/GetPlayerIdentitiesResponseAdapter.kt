/*
 * Writes a GetPlayerIdentitiesResponse as request JSON containing only an optional base field,
 * encoded by getNumberOfEventsAdapter inside an object wrapper. fromJson always throws
 * IllegalStateException, so the adapter works only for input. It writes no braces itself, so the
 * caller must open the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GetPlayerIdentitiesResponse
import com.netflix.nfgsdk.internal.graphql.data.type.c.getNumberOfEventsAdapter

public object GetPlayerIdentitiesResponseAdapter : Adapter<GetPlayerIdentitiesResponse> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerIdentitiesResponse {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPlayerIdentitiesResponse,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // obj() adds the braces around the nested value, and because nullable() is absent here the
      // wrapped value must be non-null.
      getNumberOfEventsAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
