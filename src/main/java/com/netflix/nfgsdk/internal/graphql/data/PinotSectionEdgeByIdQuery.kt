/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one section edge by id,
 * together with a page of its entities and their artwork. Four values come from the caller, while
 * the page size and section version are fixed per instance. The variables adapter writes all six,
 * and ADAPTER decodes the reply into Data holding the PinotSectionEdge fragment. Since this is not
 * a data class, equals, hashCode and toString are written out and cover the fixed fields as well.
 * The operation text, adapter and root field are built once in the companion object and shared by
 * every instance.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotSectionEdgeByIdResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotSectionEdgeByIdVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotSectionEdgeByIdSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.QueryRootType
import java.io.IOException

/**
 * entityCursor is nullable and feeds the after argument of each paged entities connection, so null
 * passes no cursor while a previous pageInfo endCursor continues from that point.
 */
class PinotSectionEdgeByIdQuery(
  val entityCursor: String?,
  val sectionEdgeId: String,
  val imageParamsForBoxart: ArtworkParams,
  val imageParamsForAppIcon: ArtworkParams,
) : Query<PinotSectionEdgeByIdQuery.Data> {
  // Page size and section version are fixed for this query
  val cols: kotlin.Int = 10

  /**
   * This is always null here, and the document declares $sectionVersion as a nullable String and
   * passes it to the carousel, gallery and list entities connections.
   */
  val sectionVersion: String? = null

  override fun id(): String = "69f0e276-6b66-4eac-a992-d4c9eb5fbc7c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PinotSectionEdgeById"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is not passed on, and the adapter reads all six values, cols and
    // sectionVersion included, from this instance.
    PinotSectionEdgeByIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Compares every variable value, so two queries that differ only in cursor or artwork params are
   * unequal. cols and sectionVersion are the same on every instance but are checked anyway.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotSectionEdgeByIdQuery) return false
    if (cols != other.cols) return false
    if (entityCursor != other.entityCursor) return false
    if (sectionVersion != other.sectionVersion) return false
    if (sectionEdgeId != other.sectionEdgeId) return false
    if (imageParamsForBoxart != other.imageParamsForBoxart) return false
    if (imageParamsForAppIcon != other.imageParamsForAppIcon) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // Folds each field into result with the usual multiply-by-31 step, with null counting as 0 and
    // overflow wrapping in Int. Example: cols 10 and a null entityCursor give 31 * 10 + 0 = 310,
    // then a null sectionVersion gives 31 * 310 = 9610 before sectionEdgeId is added.
    var result = cols.hashCode()
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    result = 31 * result + (sectionVersion?.hashCode() ?: 0)
    result = 31 * result + sectionEdgeId.hashCode()
    result = 31 * result + imageParamsForBoxart.hashCode()
    result = 31 * result + imageParamsForAppIcon.hashCode()
    return result
  }

  /**
   * String concatenation prints null values as the text null.
   */
  override fun toString(): String =
    "PinotSectionEdgeByIdQuery(cols=" + cols + ", entityCursor=" + entityCursor + ", sectionVersion=" + sectionVersion +
      ", sectionEdgeId=" + sectionEdgeId + ", imageParamsForBoxart=" + imageParamsForBoxart + ", imageParamsForAppIcon=" +
      imageParamsForAppIcon + ")"

  /**
   * The field is nullable, so a reply with no edge for the id decodes to Data with a null
   * pinotSectionEdgeById.
   */
  data class Data(
    val pinotSectionEdgeById: PinotSectionEdgeById?,
  ) : Query.Data

  /**
   * Matches the document's { __typename ...PinotSectionEdge } selection, with the fragment's
   * fields held in one PinotSectionEdge value instead of being repeated here.
   */
  data class PinotSectionEdgeById(
    val __typename: String,
    val pinotSectionEdge: PinotSectionEdge,
  )

  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = PinotSectionEdgeByIdResponseAdapter.DataAdapter.obj()

    /**
     * The root field is typed as the query root and carries the generated selection tree for this
     * operation.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = QueryRootType.type() as CompiledType,
    ).selections(PinotSectionEdgeByIdSelections.root()).build()

    /**
     * $cols, $entityCursor and $sectionVersion are read only by the carousel, gallery and list
     * section fragments as first, after and sectionVersion, so a page holds at most cols, that is
     * 10, entities. The two image params feed the artwork of the app icon and box shot treatments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PinotSectionEdgeById(\$cols: Int!, \$entityCursor: String, \$sectionVersion: String, \$sectionEdgeId: ID!, \$imageParamsForBoxart: ArtworkParams!, \$imageParamsForAppIcon: ArtworkParams!) { pinotSectionEdgeById(id: \$sectionEdgeId) { __typename ...PinotSectionEdge } }  fragment PinotStandardSectionTreatment on PinotStandardSectionTreatment { id }  fragment PinotMultiHeadlineSectionTreatment on PinotMultiHeadlineSectionTreatment { id headline subHeadline orientationMetadata { orientation showGradient } banner { artwork(params: { artworkType: BRAND_LOGO_CROPPED features: { forceBrandLogo: N_GAMES tone: LIGHT }  dimension: { height: 96 }  } ) { url } } }  fragment PinotBillboardSectionTreatment on PinotBillboardSectionTreatment { id }  fragment PinotZeroItemsSection on PinotZeroItemsSection { id }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment AnyAction on PinotAction { __typename ... on PinotStartGameAction { id } ... on PinotResumeGameAction { id } ... on PinotNavigateToAchievementsAction { id } ... on PinotNavigateToAppStoreAction { id packageName } ... on PinotNavigateToNetflixAppAction { id } ... on PinotNavigateToDisplayPageAction { id } }  fragment BasicImage on Image { key url }  fragment PinotAppIconEntityTreatment on PinotAppIconEntityTreatment { unifiedEntity { __typename ... on Game { gameId detailsPageType unifiedEntityId title tags { id displayName isDisplayable } } ...SubGameInfo } onPress { __typename ...AnyAction } contextualArtwork { icon: artwork(params: \$imageParamsForAppIcon) { __typename ...BasicImage } } }  fragment VideoSummaryData on Video { __typename videoId unifiedEntityId title }  fragment MovieOrShowEntity on UnifiedEntity { __typename ...VideoSummaryData }  fragment PinotBoxShotEntityTreatment on PinotBoxShotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotStandardBoxshotEntityTreatment on PinotStandardBoxshotEntityTreatment { unifiedEntity { __typename ...MovieOrShowEntity } contextualArtwork { verticalArtwork: artwork(params: \$imageParamsForBoxart) { __typename ...BasicImage } } }  fragment PinotHawkinsButton on PinotHawkinsButton { __typename displayString onPress { __typename ...AnyAction } }  fragment PinotButton on PinotButton { __typename ...PinotHawkinsButton }  fragment PinotPlayGameBillboardEntityTreatment on PinotPlayGameBillboardEntityTreatment { displayString loggingData { impressionToken } buttons { __typename ...PinotButton } }  fragment PinotUIEntity on PinotUIEntity { __typename ...PinotAppIconEntityTreatment ...PinotBoxShotEntityTreatment ...PinotStandardBoxshotEntityTreatment ...PinotPlayGameBillboardEntityTreatment }  fragment PinotSingleItemSection on PinotSingleItemSection { entity { __typename ...PinotUIEntity } }  fragment PinotEntityConnection on PinotEntityConnection { totalCount edges { cursor node { __typename ...PinotUIEntity } } pageInfo { endCursor hasNextPage hasPreviousPage } }  fragment PinotCarouselSection on PinotCarouselSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotGallerySection on PinotGallerySection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotListSection on PinotListSection { entities(sectionVersion: \$sectionVersion, first: \$cols, after: \$entityCursor) { __typename ...PinotEntityConnection } }  fragment PinotSectionData on PinotBaseSection { __typename id sectionId version loggingData { trackId feature } displayString sectionTreatment { __typename ...PinotStandardSectionTreatment ...PinotMultiHeadlineSectionTreatment ...PinotBillboardSectionTreatment } ...PinotZeroItemsSection ...PinotSingleItemSection ...PinotCarouselSection ...PinotGallerySection ...PinotListSection }  fragment PinotSectionEdge on PinotSectionEdge { id cursor node { __typename ...PinotSectionData } }"
  }
}
