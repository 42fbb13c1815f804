/*
 * Writes SectionEdgeQuery's six variables by name, in a fixed order, into a variables object that
 * the caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.SectionEdgeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ImageParamsInputAdapter

/** Writes the variables of [SectionEdgeQuery]. */
public object SectionEdgeQueryVariablesAdapter {
  @JvmStatic
  public fun writeVariables(
    writer: JsonWriter,
    `value`: SectionEdgeQuery,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // cols and sectionEdgeId use non-null adapters and are always written with a value, while
    // entityCursor and sectionVersion may be written as JSON null.
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, value.cols)
    writer.name("entityCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.entityCursor)
    writer.name("sectionVersion")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectionVersion)
    writer.name("sectionEdgeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sectionEdgeId)
    // Both image parameter sets go through the same ImageParamsInputAdapter, wrapped by obj() for
    // the braces. Neither is nullable here.
    writer.name("imageParamsForBoxart")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    ImageParamsInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.imageParamsForAppIcon)
  }
}
