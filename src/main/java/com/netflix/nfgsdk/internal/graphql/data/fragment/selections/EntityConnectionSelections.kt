/*
 * Describes, as nested compiled selection lists, which fields are read from a paged connection of
 * UI entities. Each inner list is passed to a field builder's selections call one level up: node
 * selections go into the edge's "node" field, and edge and page-info selections go into the public
 * top-level list. Kotlin runs an object's property initializers in declaration order, so each list
 * must be declared before the list that embeds it. If a list were declared after its user, the
 * embedding builder would receive null when the object is first loaded.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityEdge
import com.netflix.nfgsdk.internal.graphql.data.type.EntityNode
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PageInfo

/**
 * Compiled selections of a paged entity connection: total count, edges with cursor and node, and page info.
 */
object EntityConnectionSelections {
  /**
   * The selections for one entity node always request a non-null __typename, so the node's
   * concrete type can be checked against the fragment's possibleTypes. The PinotUIEntity fragment
   * adds the fields from PinotUIEntitySelections only when that type is in the list. For example,
   * a node whose __typename is "PinotStandardBoxshotEntityTreatment" is in the list and gets those
   * fields read. A node whose type name is not in the list yields only __typename. Adding a new
   * treatment type means appending its name here, or its extra fields are skipped.
   */
  private val nodeSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
  CompiledFragment.Builder(
      typeCondition = "PinotUIEntity",
      possibleTypes = listOf("PinotTextEntity","PinotCreatorHomeEntityTreatment","PinotAppIconBillboardEntityTreatment","PinotAppIconEntityTreatment","PinotAwardsBillboardEntityTreatment","PinotBannerWithTrailerEntityTreatment","PinotDownloadsForYouHeaderEntityTreatment","PinotBoxShotEntityTreatment","PinotBoxshotWithReminderEntityTreatment","PinotStandardCategoricalChipEntityTreatment","PinotCharacterCircleEntityTreatment","PinotCloudAppIconBillboardEntityTreatment","PinotContinueWatchingEntityTreatment","PinotStandardContinueGameplayEntityTreatment","PinotDoubleWideBoxshotEntityTreatment","PinotEpisodicBillboardEntityTreatment","PinotGamesEducationBillboardEntityTreatment","PinotHorizontalArtworkWithPlaybackEntityTreatment","PinotTextCardEntityTreatment","PinotMobileAppIconBillboardEntityTreatment","PinotPlayGameBillboardEntityTreatment","PinotPauseAdBoxshotEntityTreatment","PinotPausedPlaybackAdEntityTreatment","PinotRankedBoxshotEntityTreatment","PinotRankedAppIconEntityTreatment","PinotRankedCardEntityTreatment","PinotReminderBillboardEntityTreatment","PinotPrelaunchBillboardEntityTreatment","PinotSmallGameUpdateWithAppIconEntityTreatment","PinotMiniGameUpdateWithAppIconEntityTreatment","PinotSmallGameUpdateEntityTreatment","PinotSpecialLaunchBillboardEntityTreatment","PinotStandardBillboardEntityTreatment","PinotStandardBoxshotEntityTreatment","PinotShortBoxshotEntityTreatment","PinotStandardCardEntityTreatment","PinotStandardEducationEntityTreatment","PinotStandardEducationBillboardEntityTreatment","PinotStandardMobileAppIconEntityTreatment","PinotStandardCloudAppIconEntityTreatment","PinotStandardSportClipEntityTreatment","PinotSuggestionEntityTreatment","PinotTallPanelEntityTreatment","PinotTitleCardWithCharacterEntityTreatment","PinotTitleSuggestionEntityTreatment","PinotTrailerWithAppIconEntityTreatment","PinotTripleWideBoxshotEntityTreatment","PinotStandardDestinationEntityTreatment","PinotBoxshotDestinationEntityTreatment","PinotEmphasizedDestinationEntityTreatment","PinotStandardEpisodicEntityTreatment","PinotCommonArtworkEpisodicEntityTreatment","PinotMobileAppIconDetailCardEntityTreatment","PinotPostPlayStandardTileEntityTreatment","PinotPostPlayStandardTitleArtEntityTreatment","PinotPostPlayActionTitleArtEntityTreatment","PinotPostPlayCountdownTileEntityTreatment","PinotPostPlayPreviewTileEntityTreatment","PinotPostPlayStandardTeaserEntityTreatment","AB74220_PinotPostPlayLogoEntityTreatment","CREX_PinotConversationalCardEntityTreatment","CREX_PinotSuggestionEntityTreatment","CREX_PinotSuggestionPillEntityTreatment","IrmaAndroidPreQuerySearchEntityTreatment","IrmaAppIconBillboardEntityTreatment","IrmaAppIconEntityTreatment","IrmaAwardsBillboardEntityTreatment","IrmaBannerWithTrailerEntityTreatment","IrmaBoxShotEntityTreatment","IrmaBoxShotWithRankEntityTreatment","IrmaStandardBoxshotEntityTreatment","IrmaRankedBoxshotEntityTreatment","IrmaBoxshotWithReminderEntityTreatment","IrmaCharacterCircleEntityTreatment","IrmaContinueWatchingEntityTreatment","IrmaEpisodicBillboardEntityTreatment","IrmaHorizontalArtworkWithPlaybackEntityTreatment","IrmaStandardBillboardEntityTreatment","IrmaTallPanelEntityTreatment","IrmaTitleCardWithCharacterEntityTreatment","IrmaTrailerWithAppIconEntityTreatment","IrmaSuggestionEntityTreatment","PinotSmallBoxshotEntityTreatment","ab67034_PinotVerticalClipCardEntityTreatment","ab67034_PinotVerticalClipTileEntityTreatment","AB74427_PinotVerticalClipCardEntityTreatment","AB74427_PinotVerticalClipTileEntityTreatment","AB74427_PinotVerticalClipSingleModuleEntityTreatment","AB74427_PinotVerticalClipModuleTileEntityTreatment","PinotVerticalClipCardEntityTreatment","PinotVerticalClipSingleModuleEntityTreatment","PinotMessagingHeroEntityTreatment","PinotMessagingTitleRowEntityTreatment","PinotMessagingContentBlockEntityTreatment","PinotMessagingPushEntityTreatment","AB70657_PinotStandardSpotlightEntityTreatment","PinotCharacterAppIconWithTrailerEntityTreatment","PinotStandardChannelEntityTreatment","PinotChannelBoxshotEntityTreatment","ab73761_PinotShortSynopsisBoxshotEntityTreatment","ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment","AB74214_PinotEpisodicRollingReleaseEntityTreatment","AB74215_PinotEpisodicThematicEntityTreatment","PinotEpisodicPodcastEntityTreatment","PinotTimelyStandardEpisodicEntityTreatment","PinotCuratedStandardEpisodicEntityTreatment","PinotCuratedPodcastEpisodicEntityTreatment","PinotTimelyPodcastEpisodicEntityTreatment","AB71816_PinotDetailsEpisodicEntityTreatment","AB71816_PinotDetailsOverviewEntityTreatment","AB71816_PinotDetailsEpisodicHeaderEntityTreatment","AB82887_PinotMoreInfoTitleDetailsEntityTreatment","AB_PinotMultiTitleBillboardEntityTreatment","AB77904_PinotInlineGameEntityTreatment","PinotMomentsEntityTreatment","PinotFinishedWatchingEntityTreatment","PinotCaptionedStandardBoxshotEntityTreatment","PinotStandardBoxshotWithButtonEntityTreatment","PinotTudumEntityTreatment","AB71816_PinotDetailsSupplementalVideoEntityTreatment","PinotStandardSplashScreenEntityTreatment","PinotStandardScreensaverEntityTreatment","PinotNavigationChipEntityTreatment","PinotNavigationListItemEntityTreatment","PinotChipEntityTreatment","AB78902_PinotPlayListItemEntityTreatment","AB79328_PinotWideBoxshotEntityTreatment","AB81303_PinotVerticalClipCollectionTileEntityTreatment","AB83334_PinotStandardAdsBillboardEntityTreatment","PinotCommerceSampleBoxshotEntityTreatment")
      ).selections(PinotUIEntitySelections.selections).build(),
  )

  /**
   * Each edge carries a non-null string cursor, and a node typed without notNull, so an edge may
   * arrive with a null node. Code reading edges has to handle that case. The node's own fields
   * come from nodeSelections, which is why that list is declared above this one.
   */
  private val edgeSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
      ).build(),
  CompiledField.Builder(
      name = "node",
      type = EntityNode.type
      ).selections(nodeSelections).build())

  /**
   * Page info has two non-null booleans, hasNextPage and hasPreviousPage, so the direction flags
   * are always present. endCursor has no notNull, so it may be null. A caller that pages forward
   * by passing endCursor back must check it for null before using it.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
      ).build(),
  CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
      ).build(),
  CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type.notNull()
      ).build())

  /**
   * This is the only public list, used wherever the connection fragment is selected. totalCount is
   * a non-null Int. The edges type is built as notNull then list, which gives a nullable list of
   * non-null edges: the list itself may be null, but no element may be. pageInfo is a non-null
   * object whose fields come from pageInfoSelections.
   */
  val selections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
      ).build(),
  CompiledField.Builder(
      name = "edges",
      type = EntityEdge.type.notNull().list()
      ).selections(edgeSelections).build(),
  CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
      ).selections(pageInfoSelections).build())
}
