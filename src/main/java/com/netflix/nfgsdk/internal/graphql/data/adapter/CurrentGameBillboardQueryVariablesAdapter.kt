/*
 * Names the variable, then leaves its value to
 * PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams, which must write exactly one JSON
 * value; the caller opens the surrounding variables object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.CurrentGameBillboardQuery

/** Writes the one variable of CurrentGameBillboardQuery, imageParamsForAnimatedGameBillboard. */
object CurrentGameBillboardQueryVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CurrentGameBillboardQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("imageParamsForAnimatedGameBillboard")
    PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, value.imageParamsForAnimatedGameBillboard)
  }
}
