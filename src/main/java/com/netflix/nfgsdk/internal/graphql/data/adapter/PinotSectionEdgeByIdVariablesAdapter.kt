/*
 * Writes the six variables of the section edge by id query into the object its caller opened.
 * Scalars go through the library's string and int adapters, and each of the two artwork params
 * becomes a nested object through writeArtworkParams.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/** Writes the six variables of PinotSectionEdgeByIdQuery (its page size and section version too). */
object PinotSectionEdgeByIdVariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: PinotSectionEdgeByIdQuery, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, value.cols)
    writer.name("entityCursor")
    // entityCursor and sectionVersion are written as JSON null when they are null, so their keys
    // are never left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
    writer.name("sectionEdgeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)
    writer.name("imageParamsForBoxart")
    // Each artwork params value always becomes a nested object, even one that holds no fields.
    writeArtworkParams(writer, value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    writeArtworkParams(writer, value.imageParamsForAppIcon)
  }

  /** An artwork request: its artwork type when one is given (the other inputs carry no values here). */
  fun writeArtworkParams(writer: JsonWriter, params: ArtworkParams) {
    // Only an Optional.Present with a non-null value adds artworkType, written as its rawValue. An
    // Absent, or a Present holding null, leaves the object as {}.
    writer.beginObject()
    (params.artworkType as? Optional.Present)?.value?.let { writer.name("artworkType").value(it.rawValue) }
    writer.endObject()
  }
}
