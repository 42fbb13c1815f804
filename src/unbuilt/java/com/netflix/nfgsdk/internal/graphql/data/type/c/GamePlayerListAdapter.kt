/*
 * Writes GamePlayerList as request input: an optional pageCapabilities object, then the required
 * path string. Reading throws because the type is input only, and the caller must have opened the
 * enclosing JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.GamePlayerList

object GamePlayerListAdapter : Adapter<GamePlayerList> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GamePlayerList {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GamePlayerList
  ) {
    // Absent skips the key. Present(null) writes "pageCapabilities": null through nullable(), and
    // a non-null value becomes a nested object written by PageCapabilitiesAdapter inside obj()'s
    // braces.
    if (value.pageCapabilities is Optional.Present) {
      writer.name("pageCapabilities")
      PageCapabilitiesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pageCapabilities)
    }

    // path is always written and comes last, so the keys appear in the order pageCapabilities then
    // path when both are sent.
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
