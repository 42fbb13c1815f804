/*
 * Describes the selections of a single-item section: one nullable entity whose readable fields
 * depend on its runtime type. The entity selects __typename plus one type-conditioned fragment.
 * When the returned __typename is among the fragment's possible types, the EntityTreatmentFields
 * selections apply to it; otherwise only __typename is read. SectionFields embeds this list under
 * its PinotSingleItemSection fragment, so these selections are reached through a section whose own
 * __typename is PinotSingleItemSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.EntityType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of a single-item section: its entity and the entity treatment fragment.
 */
object SingleItemSectionFields {
  /**
   * __typename is selected, non-null, beside the fragment so each entity's concrete type is known
   * when it is matched against the possible-type list. The fragment's type condition is
   * PinotUIEntity, and the list holds the concrete type names it is applied to. For example, an
   * entity reported as PinotBoxShotEntityTreatment is in the list and receives the
   * EntityTreatmentFields selections. An entity whose type name is absent keeps only __typename,
   * so a new entity type gets none of those fields until its name is added here.
   * EntityTreatmentFields.fields() is called while this object initializes, so that object is
   * initialized first.
   */
  private val entityFields: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
    CompiledFragment.Builder("PinotUIEntity",
      listOf("PinotTextEntity", "PinotCreatorHomeEntityTreatment",
        "PinotAppIconBillboardEntityTreatment", "PinotAppIconEntityTreatment",
        "PinotAwardsBillboardEntityTreatment", "PinotBannerWithTrailerEntityTreatment",
        "PinotDownloadsForYouHeaderEntityTreatment", "PinotBoxShotEntityTreatment",
        "PinotBoxshotWithReminderEntityTreatment", "PinotStandardCategoricalChipEntityTreatment",
        "PinotCharacterCircleEntityTreatment", "PinotCloudAppIconBillboardEntityTreatment",
        "PinotContinueWatchingEntityTreatment", "PinotStandardContinueGameplayEntityTreatment",
        "PinotDoubleWideBoxshotEntityTreatment", "PinotEpisodicBillboardEntityTreatment",
        "PinotGamesEducationBillboardEntityTreatment", "PinotHorizontalArtworkWithPlaybackEntityTreatment",
        "PinotTextCardEntityTreatment", "PinotMobileAppIconBillboardEntityTreatment",
        "PinotPlayGameBillboardEntityTreatment", "PinotPauseAdBoxshotEntityTreatment",
        "PinotPausedPlaybackAdEntityTreatment", "PinotRankedBoxshotEntityTreatment",
        "PinotRankedAppIconEntityTreatment", "PinotRankedCardEntityTreatment",
        "PinotReminderBillboardEntityTreatment", "PinotPrelaunchBillboardEntityTreatment",
        "PinotSmallGameUpdateWithAppIconEntityTreatment", "PinotMiniGameUpdateWithAppIconEntityTreatment",
        "PinotSmallGameUpdateEntityTreatment", "PinotSpecialLaunchBillboardEntityTreatment",
        "PinotStandardBillboardEntityTreatment", "PinotStandardBoxshotEntityTreatment",
        "PinotShortBoxshotEntityTreatment", "PinotStandardCardEntityTreatment",
        "PinotStandardEducationEntityTreatment", "PinotStandardEducationBillboardEntityTreatment",
        "PinotStandardMobileAppIconEntityTreatment", "PinotStandardCloudAppIconEntityTreatment",
        "PinotStandardSportClipEntityTreatment", "PinotSuggestionEntityTreatment",
        "PinotTallPanelEntityTreatment", "PinotTitleCardWithCharacterEntityTreatment",
        "PinotTitleSuggestionEntityTreatment", "PinotTrailerWithAppIconEntityTreatment",
        "PinotTripleWideBoxshotEntityTreatment", "PinotStandardDestinationEntityTreatment",
        "PinotBoxshotDestinationEntityTreatment", "PinotEmphasizedDestinationEntityTreatment",
        "PinotStandardEpisodicEntityTreatment", "PinotCommonArtworkEpisodicEntityTreatment",
        "PinotMobileAppIconDetailCardEntityTreatment", "PinotPostPlayStandardTileEntityTreatment",
        "PinotPostPlayStandardTitleArtEntityTreatment", "PinotPostPlayActionTitleArtEntityTreatment",
        "PinotPostPlayCountdownTileEntityTreatment", "PinotPostPlayPreviewTileEntityTreatment",
        "PinotPostPlayStandardTeaserEntityTreatment", "AB74220_PinotPostPlayLogoEntityTreatment",
        "CREX_PinotConversationalCardEntityTreatment", "CREX_PinotSuggestionEntityTreatment",
        "CREX_PinotSuggestionPillEntityTreatment", "IrmaAndroidPreQuerySearchEntityTreatment",
        "IrmaAppIconBillboardEntityTreatment", "IrmaAppIconEntityTreatment",
        "IrmaAwardsBillboardEntityTreatment", "IrmaBannerWithTrailerEntityTreatment",
        "IrmaBoxShotEntityTreatment", "IrmaBoxShotWithRankEntityTreatment",
        "IrmaStandardBoxshotEntityTreatment", "IrmaRankedBoxshotEntityTreatment",
        "IrmaBoxshotWithReminderEntityTreatment", "IrmaCharacterCircleEntityTreatment",
        "IrmaContinueWatchingEntityTreatment", "IrmaEpisodicBillboardEntityTreatment",
        "IrmaHorizontalArtworkWithPlaybackEntityTreatment", "IrmaStandardBillboardEntityTreatment",
        "IrmaTallPanelEntityTreatment", "IrmaTitleCardWithCharacterEntityTreatment",
        "IrmaTrailerWithAppIconEntityTreatment", "IrmaSuggestionEntityTreatment",
        "PinotSmallBoxshotEntityTreatment", "ab67034_PinotVerticalClipCardEntityTreatment",
        "ab67034_PinotVerticalClipTileEntityTreatment", "AB74427_PinotVerticalClipCardEntityTreatment",
        "AB74427_PinotVerticalClipTileEntityTreatment", "AB74427_PinotVerticalClipSingleModuleEntityTreatment",
        "AB74427_PinotVerticalClipModuleTileEntityTreatment", "PinotVerticalClipCardEntityTreatment",
        "PinotVerticalClipSingleModuleEntityTreatment", "PinotMessagingHeroEntityTreatment",
        "PinotMessagingTitleRowEntityTreatment", "PinotMessagingContentBlockEntityTreatment",
        "PinotMessagingPushEntityTreatment", "AB70657_PinotStandardSpotlightEntityTreatment",
        "PinotCharacterAppIconWithTrailerEntityTreatment", "PinotStandardChannelEntityTreatment",
        "PinotChannelBoxshotEntityTreatment", "ab73761_PinotShortSynopsisBoxshotEntityTreatment",
        "ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment",
        "AB74214_PinotEpisodicRollingReleaseEntityTreatment", "AB74215_PinotEpisodicThematicEntityTreatment",
        "PinotEpisodicPodcastEntityTreatment", "PinotTimelyStandardEpisodicEntityTreatment",
        "PinotCuratedStandardEpisodicEntityTreatment", "PinotCuratedPodcastEpisodicEntityTreatment",
        "PinotTimelyPodcastEpisodicEntityTreatment", "AB71816_PinotDetailsEpisodicEntityTreatment",
        "AB71816_PinotDetailsOverviewEntityTreatment", "AB71816_PinotDetailsEpisodicHeaderEntityTreatment",
        "AB82887_PinotMoreInfoTitleDetailsEntityTreatment", "AB_PinotMultiTitleBillboardEntityTreatment",
        "AB77904_PinotInlineGameEntityTreatment", "PinotMomentsEntityTreatment",
        "PinotFinishedWatchingEntityTreatment", "PinotCaptionedStandardBoxshotEntityTreatment",
        "PinotStandardBoxshotWithButtonEntityTreatment", "PinotTudumEntityTreatment",
        "AB71816_PinotDetailsSupplementalVideoEntityTreatment", "PinotStandardSplashScreenEntityTreatment",
        "PinotStandardScreensaverEntityTreatment", "PinotNavigationChipEntityTreatment",
        "PinotNavigationListItemEntityTreatment", "PinotChipEntityTreatment",
        "AB78902_PinotPlayListItemEntityTreatment", "AB79328_PinotWideBoxshotEntityTreatment",
        "AB81303_PinotVerticalClipCollectionTileEntityTreatment",
        "AB83334_PinotStandardAdsBillboardEntityTreatment", "PinotCommerceSampleBoxshotEntityTreatment"))
      .selections(EntityTreatmentFields.fields()).build()
  )

  /**
   * Wraps the entity selections in the entity field. EntityType is not marked notNull, so a null
   * entity is accepted here rather than treated as a missing required value. When the entity is
   * null, neither __typename nor the fragment selections are read for it.
   */
  private val entityType: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("entity", EntityType.type).selections(entityFields).build()
  )

  @JvmStatic
  fun fields(): List<CompiledSelection> = entityType
}
