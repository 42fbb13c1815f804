/*
 * Fetches a profile's games discovery home page in one query and reads it into
 * PinotGamesSdkHomePage. serializeVariables writes options (only the parts that are Present),
 * region, the fixed cols and two artwork parameter sets, the last two through
 * PinotSectionEdgeByIdVariablesAdapter. The document is the home query plus fragment text taken
 * from PinotSectionEdgeByIdQuery's document. The companion's Fields adapters nest from
 * TRACKING_INFO and SECTION_EDGE up through SECTIONS and PAGE to ADAPTER, each reading one JSON
 * object into the shared fragment classes.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.Fields
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotSectionEdgeByIdVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdgeAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.GamePlayerList
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRootType

/**
 * The games discovery home page of a profile: a PinotSectionListPage whose sections are
 * PinotSectionEdges (the same fragments PinotSectionEdgeByIdQuery reads for one section), each with
 * its first `cols` entities. A section's further entities come from PinotSectionEdgeByIdQuery with
 * its edge id and the section's pageInfo.endCursor.
 */
data class PinotGamesDiscoveryHomeQuery(
  val options: GamePlayerList,
  val region: String?,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotGamesDiscoveryHomeQuery.Data> {
  /** Entities per section, as PinotSectionEdgeByIdQuery pages them. */
  val cols: Int = 10

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // options is written field by field. pageCapabilities and its base appear only when Present
    // with a non-null value, so Present(null) here leaves out the key rather than writing null,
    // unlike region below.
    writer.name("options").beginObject()
    (options.pageCapabilities as? Optional.Present)?.value?.let { capabilities ->
      writer.name("pageCapabilities").beginObject()
      (capabilities.base as? Optional.Present)?.value?.let { base ->
        writer.name("base").beginObject()
        (base.maxTotalSections as? Optional.Present)?.let { writer.name("maxTotalSections").value(it.value) }
        writer.endObject()
      }
      writer.endObject()
    }
    // path is always written, after any pageCapabilities, and the endObject below closes options
    // before the top-level variables.
    writer.name("path").value(options.path)
    writer.endObject()
    writer.name("region")
    NullableStringAdapter.toJson(writer, customScalarAdapters, region)
    // cols is the fixed 10 from the property, sent as the query's required $cols.
    writer.name("cols")
    IntAdapter.toJson(writer, customScalarAdapters, cols)
    writer.name("imageParamsForBoxart")
    PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, imageParamsForBoxart)
    writer.name("imageParamsForAppIcon")
    PinotSectionEdgeByIdVariablesAdapter.writeArtworkParams(writer, imageParamsForAppIcon)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(val pinotGamesSdkHomePage: PinotGamesSdkHomePage?) : Query.Data

  data class PinotGamesSdkHomePage(
    val __typename: String,
    val pinotSectionListPage: PinotSectionListPage,
  )

  companion object : ExecutableDefinition<Data> {
    const val OPERATION_ID: String = "PinotGamesDiscoveryHome"

    const val OPERATION_NAME: String = "PinotGamesDiscoveryHome"

    /**
     * A getter, so the text is rebuilt on each call. The literal defines only the page and summary
     * fragments, so ...PinotSectionEdge must be defined in the appended part, which is everything
     * after the first "} }  " in PinotSectionEdgeByIdQuery's document. If that marker is absent,
     * substringAfter returns the whole string, which would append a second operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PinotGamesDiscoveryHome(\$options: PinotGamesSdkHomeRequestOptionsInput!, \$region: String, \$cols: Int!, \$imageParamsForBoxart: ArtworkParams!, \$imageParamsForAppIcon: ArtworkParams!) { pinotGamesSdkHomePage(options: \$options, region: \$region) { __typename ...PinotSectionListPage } }  fragment PinotSectionListPageSummary on PinotSectionListPage { expiresTime id version sessionId displayString trackingInfo { __typename requestId ... on PinotGamesSdkPageTrackingInfo { gameId gameUnifiedEntityId } } }  fragment PinotSectionListPage on PinotSectionListPage { __typename sections { totalCount edges { __typename ...PinotSectionEdge } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } ...PinotSectionListPageSummary }  " +
        PinotSectionEdgeByIdQuery.OPERATION_DOCUMENT.substringAfter("} }  ")

    /**
     * Reads trackingInfo. gameId and gameUnifiedEntityId form the OnPinotGamesSdkPageTrackingInfo
     * branch only when __typename is exactly PinotGamesSdkPageTrackingInfo; for example,
     * __typename "OtherTrackingInfo" with a gameId still yields a null branch. When writing, a
     * null branch writes both fields as null.
     */
    private val TRACKING_INFO = Fields<PinotSectionListPageSummary.TrackingInfo>(
      listOf("__typename" to StringAdapter, "requestId" to StringAdapter, "gameId" to NullableStringAdapter,
        "gameUnifiedEntityId" to NullableStringAdapter),
      { listOf(it.__typename, it.requestId, it.onPinotGamesSdkPageTrackingInfo?.gameId, it.onPinotGamesSdkPageTrackingInfo?.gameUnifiedEntityId) },
      { v ->
        val type = v.required<String>(0)
        PinotSectionListPageSummary.TrackingInfo(type, v.required(1),
          if (type == "PinotGamesSdkPageTrackingInfo") PinotSectionListPageSummary.OnPinotGamesSdkPageTrackingInfo(v[2], v[3]) else null)
      })

    /**
     * Flattens an edge: id, cursor and node come from the nested PinotSectionEdge. A non-null
     * node's section data is wrapped in PinotSectionEdge.Node under the data's own __typename,
     * while a null node stays null.
     */
    private val SECTION_EDGE = Fields<PinotSectionListPage.Edge>(
      listOf("__typename" to StringAdapter, "id" to StringAdapter, "cursor" to StringAdapter,
        "node" to PinotSectionEdgeAdapters.SECTION.obj().nullable()),
      { listOf(it.__typename, it.pinotSectionEdge.id, it.pinotSectionEdge.cursor, it.pinotSectionEdge.node?.pinotSectionData) },
      { v ->
        PinotSectionListPage.Edge(v.required(0), PinotSectionEdge(v.required(1), v.required(2),
          v.get<PinotSectionData?>(3)?.let { PinotSectionEdge.Node(it.__typename, it) }))
      })

    /**
     * The two cursors may be null, but hasNextPage and hasPreviousPage are required Booleans, read
     * through required(2) and required(3).
     */
    private val PAGE_INFO = Fields<PinotSectionListPage.PageInfo>(
      listOf("startCursor" to NullableStringAdapter, "endCursor" to NullableStringAdapter, "hasNextPage" to BooleanAdapter,
        "hasPreviousPage" to BooleanAdapter),
      { listOf(it.startCursor, it.endCursor, it.hasNextPage, it.hasPreviousPage) },
      { PinotSectionListPage.PageInfo(it[0], it[1], it.required(2), it.required(3)) })

    /**
     * edges is a nullable list of edge objects, so it may come back null, while totalCount and
     * pageInfo are read as required.
     */
    private val SECTIONS = Fields<PinotSectionListPage.Sections>(
      listOf("totalCount" to IntAdapter, "edges" to SECTION_EDGE.obj().list().nullable(), "pageInfo" to PAGE_INFO.obj()),
      { listOf(it.totalCount, it.edges, it.pageInfo) },
      { PinotSectionListPage.Sections(it.required(0), it[1], it.required(2)) })

    /** The page's __typename and the PinotSectionListPage fields (with its summary's) in one object. */
    private val PAGE = Fields<PinotGamesSdkHomePage>(
      listOf("__typename" to StringAdapter, "sections" to SECTIONS.obj().nullable(), "expiresTime" to NullableAnyAdapter,
        "id" to StringAdapter, "version" to NullableStringAdapter, "sessionId" to NullableStringAdapter,
        "displayString" to NullableStringAdapter, "trackingInfo" to TRACKING_INFO.obj().nullable()),
      { p ->
        val page = p.pinotSectionListPage
        val summary = page.pinotSectionListPageSummary
        listOf(p.__typename, page.sections, summary.expiresTime, summary.id, summary.version, summary.sessionId,
          summary.displayString, summary.trackingInfo)
      },
      { v ->
        val type = v.required<String>(0)
        // The page's single __typename fills both the wrapper and the PinotSectionListPage.
        // Indices 2 to 7 go to the summary in the same order the writer lambda lists them:
        // expiresTime, id, version, sessionId, displayString, trackingInfo.
        PinotGamesSdkHomePage(type, PinotSectionListPage(type, v[1],
          PinotSectionListPageSummary(v[2], v.required(3), v[4], v[5], v[6], v[7])))
      })

    /**
     * The whole home page is nullable, so a null pinotGamesSdkHomePage gives Data(null).
     */
    override val ADAPTER: Adapter<Data> =
      Fields<Data>(listOf("pinotGamesSdkHomePage" to PAGE.obj().nullable()), { listOf(it.pinotGamesSdkHomePage) }, { Data(it[0]) }).obj()

    /**
     * Only options and region are bound as arguments here, matching the arguments of
     * pinotGamesSdkHomePage in OPERATION_DOCUMENT.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", QueryRootType.type() as CompiledType)
      .selections(listOf(CompiledField.Builder("pinotGamesSdkHomePage", ObjectType.Builder("PinotSectionListPage").build())
        .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build()).value(CompiledVariable("options")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("region").build()).value(CompiledVariable("region")).build()))
        .build()))
      .build()
  }
}
