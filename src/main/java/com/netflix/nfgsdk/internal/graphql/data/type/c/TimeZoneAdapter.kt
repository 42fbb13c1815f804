/*
 * Writes a TimeZone as GraphQL input JSON, emitting its base field only when it was set; parsing a
 * TimeZone from JSON is refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.TimeZone

object TimeZoneAdapter : Adapter<TimeZone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeZone =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: TimeZone) {
    // Optional.Absent drops the "base" key entirely; Optional.Present goes through obj(), so base
    // is wrapped in an object, and because getNumberOfEventsAdapter writes no fields it comes out
    // as "base":{}.
    if (value.base is Optional.Present) {
      // The field name must come before its value; the enclosing object is opened by the caller,
      // since this method writes no braces.
      writer.name("base")
      getNumberOfEventsAdapter.obj().present().toJson(writer, customScalarAdapters, value.base)
    }
  }
}
