/*
 * Reads and writes the section edge by id query's answer. The edge's JSON object holds __typename
 * alongside the PinotSectionEdge fragment's id, cursor and node. EDGE splits these into the
 * query's own model and a nested PinotSectionEdge, and joins them again for writing. DataAdapter
 * exposes DATA by forwarding both calls to it.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdgeAdapters

/** The PinotSectionEdgeById answer: the edge's __typename and its PinotSectionEdge fields in one object. */
object PinotSectionEdgeByIdResponseAdapter {
  /**
   * node is read by the shared SECTION adapter as PinotSectionData. A non-null value is wrapped in
   * a Node that takes its __typename, and a null one gives a null node; writing takes the
   * PinotSectionData back out of the Node.
   */
  private val EDGE = Fields<PinotSectionEdgeByIdQuery.PinotSectionEdgeById>(
    listOf("__typename" to StringAdapter, "id" to StringAdapter, "cursor" to StringAdapter,
      "node" to PinotSectionEdgeAdapters.SECTION.obj().nullable()),
    { listOf(it.__typename, it.pinotSectionEdge.id, it.pinotSectionEdge.cursor, it.pinotSectionEdge.node?.pinotSectionData) },
    { v ->
      PinotSectionEdgeByIdQuery.PinotSectionEdgeById(v.required(0), PinotSectionEdge(v.required(1), v.required(2),
        v.get<PinotSectionData?>(3)?.let { PinotSectionEdge.Node(it.__typename, it) }))
    })

  /**
   * pinotSectionEdgeById may be null, unlike __typename, id and cursor inside it, which are read
   * with required.
   */
  private val DATA = Fields<PinotSectionEdgeByIdQuery.Data>(
    listOf("pinotSectionEdgeById" to EDGE.obj().nullable()), { listOf(it.pinotSectionEdgeById) },
    { PinotSectionEdgeByIdQuery.Data(it[0]) })

  /**
   * Has the same effect as delegating to DATA, written as explicit overrides.
   */
  object DataAdapter : Adapter<PinotSectionEdgeByIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = DATA.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotSectionEdgeByIdQuery.Data) =
      DATA.toJson(writer, customScalarAdapters, value)
  }
}
