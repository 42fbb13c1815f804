/*
 * Reads and writes the AppVersionState enum as a bare JSON string: fromJson maps the text through
 * safeValueOf, and toJson writes rawValue back.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AppVersionState

public object AppVersionState_ResponseAdapter : Adapter<AppVersionState> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppVersionState {
    // The !! throws on a JSON null; the payload adapter wraps this adapter with nullable() so that
    // nulls can be written.
    val rawValue = reader.nextString()!!
    return AppVersionState.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppVersionState,
  ) {
    writer.value(value.rawValue)
  }
}
