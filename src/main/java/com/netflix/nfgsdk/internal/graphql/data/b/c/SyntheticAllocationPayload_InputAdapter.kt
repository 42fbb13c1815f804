/*
 * Writes SyntheticAllocationPayload (aliased AppInfo) as GraphQL input fields, emitting each of
 * its four optional fields only when it is Optional.Present. Absent fields are left out entirely,
 * while Present(null) writes an explicit JSON null, and fromJson rejects reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.c

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.netflix.nfgsdk.internal.graphql.data.b.SyntheticAllocationPayload as AppInfo

public object SyntheticAllocationPayload_InputAdapter : Adapter<AppInfo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppInfo {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppInfo,
  ) {
    // For example, Optional.Present("1.2") writes "appVersion":"1.2", Present(null) writes
    // "appVersion":null, and Absent writes nothing, not even the name.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.appVersion)
    }
    if (value.appVersionState is Optional.Present) {
      writer.name("appVersionState")
      // nullable() writes a JSON null for Present(null) instead of handing null to the enum
      // adapter, and optional() unwraps the Present value.
      AppVersionState_ResponseAdapter.nullable().optional().toJson(writer,
          customScalarAdapters, value.appVersionState)
    }
    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.osVersion)
    }
    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          value.sdkVersion)
    }
  }
}
