/*
 * Writes a MeasurementReported as GraphQL input JSON, adding a base key only when base is
 * Optional.Present. fromJson throws because the type is never read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.MeasurementReported

object MeasurementReportedAdapter : Adapter<MeasurementReported> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeasurementReported {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasurementReported,
  ) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // base is written as a nested object by ApiEndAdapter via obj(), or as JSON null for
      // Present(null). The caller owns the outer braces.
      ApiEndAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
