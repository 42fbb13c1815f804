/*
 * Serializes a GraphQL CacheKeyInput object into JSON for an outgoing request. It uses Apollo
 * Kotlin's Adapter interface and supports writing only. Reading throws, because this type is only
 * ever sent, never received. toJson goes through the input's Optional properties in a fixed order.
 * For each property that is Optional.Present, it writes the schema key and then hands the value to
 * that property's own adapter. Absent properties leave no trace in the output. The object holds no
 * state, so its behaviour depends only on the arguments of each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.CacheKeyInput

/**
 * Declared as an object, so there is a single instance. It has no fields, so repeated calls cannot
 * affect each other.
 */
object CacheKeyAdapter : Adapter<CacheKeyInput> {
  /**
   * A response never contains this input type, so there is no JSON shape to parse. Any call here
   * means the adapter was registered in the wrong place.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CacheKeyInput {
    // The call fails at once instead of returning a partly built CacheKeyInput. The reader is left
    // wherever the caller had positioned it.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Precondition: the writer must already be inside an open JSON object. This method only appends
   * name/value pairs and never calls beginObject or endObject, so the caller must open and close
   * the braces around it. Every Present property is written. Nothing here limits how many may be
   * set at once, so two Present properties produce two keys.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CacheKeyInput,
  ) {
    // The is-Present test does two jobs. It skips Absent properties so that no key is emitted for
    // them. It also smart-casts the property to Optional.Present, which is the type the present()
    // adapter accepts. Removing the test would break both the output and the compile.
    if (value.banner is Present) {
      // The string passed to name() is the wire key, and it differs from the Kotlin property name
      // (banner becomes pinotBanner). The property can be renamed in Kotlin, but this literal must
      // keep matching the schema exactly, because JSON keys are case-sensitive.
      writer.name("pinotBanner")
      // Read the adapter chain from the outside in. present() takes the Present wrapper and passes
      // its inner value on. nullable() writes a JSON null if that value is null; otherwise it
      // delegates. obj() writes an opening brace, lets BannerAdapter write its fields, then writes
      // the closing brace.
      BannerAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner)
    }
    // Worked case: banner = Present(null) and billboard = Absent. The pinotBanner block writes
    // "pinotBanner": null, and this block writes nothing. So "explicitly null" and "not sent"
    // reach the server as different JSON.
    if (value.billboard is Present) {
      writer.name("pinotBillboard")
      BillboardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.billboard)
    }
    if (value.categorical is Present) {
      writer.name("pinotCategorical")
      CategoricalAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.categorical)
    }
    // The blocks are independent of one another. Keys appear in the output in the same order as
    // these blocks. Adding a property to CacheKeyInput has no effect on the JSON until a matching
    // block with its key and adapter is added here.
    if (value.character is Present) {
      writer.name("pinotCharacter")
      CharacterAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.character)
    }
    if (value.creatorHome is Present) {
      writer.name("pinotCreatorHome")
      CreatorHomeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.creatorHome)
    }
    if (value.commerceSampleSectionTreatmentCapabilities is Present) {
      writer.name("pinotCommerceSampleSectionTreatmentCapabilities")
      CommerceSampleSectionTreatmentCapabilitiesAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.commerceSampleSectionTreatmentCapabilities)
    }
    // This key has no prefix and is spelled exactly like the property. Unlike its neighbours,
    // nothing is added to it.
    if (value.irmaCreatorHome is Present) {
      writer.name("irmaCreatorHome")
      IrmaCreatorHomeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaCreatorHome)
    }
    if (value.kidsFavorites is Present) {
      writer.name("pinotKidsFavorites")
      KidsFavoritesAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kidsFavorites)
    }
    if (value.multiColumnWithChevron is Present) {
      writer.name("pinotMultiColumnWithChevron")
      MultiColumnWithChevronAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.multiColumnWithChevron)
    }
    if (value.reminderHoverSoon is Present) {
      writer.name("pinotReminderHoverSoon")
      ReminderHoverSoonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.reminderHoverSoon)
    }
    if (value.standard is Present) {
      writer.name("pinotStandard")
      StandardAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.standard)
    }
    if (value.suggestions is Present) {
      writer.name("pinotSuggestions")
      SuggestionsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.suggestions)
    }
    if (value.tallPanel is Present) {
      writer.name("pinotTallPanel")
      TallPanelAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tallPanel)
    }
    if (value.textButtonWithChevron is Present) {
      writer.name("pinotTextButtonWithChevron")
      TextButtonWithChevronAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.textButtonWithChevron)
    }
    if (value.trailers is Present) {
      writer.name("pinotTrailers")
      TrailersAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.trailers)
    }
    if (value.multiHeadline is Present) {
      writer.name("pinotMultiHeadline")
      MultiHeadlineAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.multiHeadline)
    }
    // The Present test looks only at the Optional wrapper, not at the contents of the inner
    // object. Present of an empty object still writes the key, followed by whatever obj() and
    // EmptyAdapter produce between the braces.
    if (value.empty is Present) {
      writer.name("pinotEmpty")
      EmptyAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.empty)
    }
    if (value.continueWatching is Present) {
      writer.name("pinotContinueWatching")
      ContinueWatchingAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.continueWatching)
    }
    if (value.standardContinueEngaging is Present) {
      writer.name("pinotStandardContinueEngaging")
      StandardContinueEngagingAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.standardContinueEngaging)
    }
    if (value.eclipseLarge is Present) {
      writer.name("pinotEclipseLarge")
      EclipseLargeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.eclipseLarge)
    }
    if (value.eclipseMedium is Present) {
      writer.name("pinotEclipseMedium")
      EclipseMediumAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.eclipseMedium)
    }
    if (value.eclipseMediumGames is Present) {
      writer.name("pinotEclipseMediumGames")
      EclipseMediumGamesAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.eclipseMediumGames)
    }
    if (value.eclipseSmall is Present) {
      writer.name("pinotEclipseSmall")
      EclipseSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.eclipseSmall)
    }
    if (value.eclipseExtraSmall is Present) {
      writer.name("pinotEclipseExtraSmall")
      EclipseExtraSmallAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.eclipseExtraSmall)
    }
    if (value.small is Present) {
      writer.name("pinotSmall")
      SmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.small)
    }
    if (value.extraSmall is Present) {
      writer.name("pinotExtraSmall")
      ExtraSmallAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.extraSmall)
    }
    if (value.verticallyOrderedMultiRow is Present) {
      writer.name("pinotVerticallyOrderedMultiRow")
      VerticallyOrderedMultiRowAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticallyOrderedMultiRow)
    }
    if (value.accessibilityEmpty is Present) {
      writer.name("pinotAccessibilityEmpty")
      AccessibilityEmptyAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.accessibilityEmpty)
    }
    if (value.postPlayPreview is Present) {
      writer.name("pinotPostPlayPreview")
      PostPlayPreviewAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.postPlayPreview)
    }
    if (value.myDownloadsMarker is Present) {
      writer.name("pinotMyDownloadsMarker")
      MyDownloadsMarkerAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.myDownloadsMarker)
    }
    if (value.messagingHeader is Present) {
      writer.name("pinotMessagingHeader")
      MessagingHeaderAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.messagingHeader)
    }
    if (value.messagingFooter is Present) {
      writer.name("pinotMessagingFooter")
      MessagingFooterAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.messagingFooter)
    }
    // Keys starting with CREX_ are plain literals like the others. The prefix is part of the
    // schema field name, and no code builds it from the property name.
    if (value.optIn is Present) {
      writer.name("CREX_pinotOptIn")
      OptInAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.optIn)
    }
    if (value.voicePrequery is Present) {
      writer.name("CREX_pinotVoicePrequery")
      VoicePrequeryAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.voicePrequery)
    }
    if (value.headline is Present) {
      writer.name("CREX_pinotHeadline")
      HeadlineAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.headline)
    }
    if (value.pill is Present) {
      writer.name("CREX_pinotPill")
      PillAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pill)
    }
    // fullScreenText and modalWithText both use TextAdapter under different keys. Any change to
    // TextAdapter changes the JSON for both fields.
    if (value.fullScreenText is Present) {
      writer.name("CREX_pinotFullScreenText")
      TextAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.fullScreenText)
    }
    // Same adapter as the block above, with a distinct key. The two fields are checked separately,
    // so either one, both or neither may appear.
    if (value.modalWithText is Present) {
      writer.name("CREX_pinotModalWithText")
      TextAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.modalWithText)
    }
    // The ab-number prefixes in these keys are literal text taken as given. They are not derived
    // from anything else in this file, so each must be copied exactly when edited.
    if (value.verticalClipGrid is Present) {
      writer.name("ab67034_pinotVerticalClipGrid")
      VerticalClipGridAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipGrid)
    }
    if (value.verticalClipFan is Present) {
      writer.name("ab67034_pinotVerticalClipFan")
      VerticalClipFanAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipFan)
    }
    if (value.verticalClipTall is Present) {
      writer.name("ab67034_pinotVerticalClipTall")
      VerticalClipTallAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipTall)
    }
    if (value.verticalClipGridWithModule is Present) {
      writer.name("ab74427_pinotVerticalClipGridWithModule")
      VerticalClipGridWithModuleAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipGridWithModule)
    }
    // This property and verticalClipSingleModule further down are separate fields. They have
    // different keys and their own adapters, so setting one leaves the other unaffected.
    if (value.verticalClipSingleModuleAb74427 is Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      VerticalClipSingleModuleAb74427Adapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipSingleModuleAb74427)
    }
    if (value.spotlight is Present) {
      // This key begins with an uppercase AB, unlike the lowercase ab prefixes elsewhere. The case
      // must be kept as written.
      writer.name("AB70657_pinotSpotlight")
      SpotlightAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.spotlight)
    }
    if (value.standardChannel is Present) {
      writer.name("pinotStandardChannel")
      StandardChannelAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.standardChannel)
    }
    if (value.button is Present) {
      writer.name("ab74220_pinotButton")
      ButtonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.button)
    }
    if (value.chipsSection is Present) {
      writer.name("ab74122_pinotChipsSection")
      ChipsSectionAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.chipsSection)
    }
    if (value.episodicRollingRelease is Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      EpisodicRollingReleaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.episodicRollingRelease)
    }
    if (value.episodicThematic is Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      EpisodicThematicAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.episodicThematic)
    }
    if (value.episodicPodcast is Present) {
      // A key without an ab prefix sits among prefixed ones. The prefix is decided field by field,
      // not by grouping, so each key must be checked on its own.
      writer.name("pinotEpisodicPodcast")
      EpisodicPodcastAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.episodicPodcast)
    }
    if (value.standardEpisodic is Present) {
      writer.name("pinotStandardEpisodic")
      StandardEpisodicAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.standardEpisodic)
    }
    if (value.adsDisclaimerEpisodic is Present) {
      writer.name("pinotAdsDisclaimerEpisodic")
      AdsDisclaimerEpisodicAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.adsDisclaimerEpisodic)
    }
    if (value.standardTab is Present) {
      writer.name("ab71816_pinotStandardTab")
      StandardTabAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.standardTab)
    }
    if (value.detailsTab is Present) {
      writer.name("ab71816_pinotDetailsTab")
      DetailsTabAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.detailsTab)
    }
    if (value.audioAndSubtitlesTab is Present) {
      writer.name("ab71816_pinotAudioAndSubtitlesTab")
      AudioAndSubtitlesTabAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.audioAndSubtitlesTab)
    }
    if (value.detailsEpisodesTab is Present) {
      writer.name("ab71816_pinotDetailsEpisodesTab")
      DetailsEpisodesTabAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.detailsEpisodesTab)
    }
    if (value.entityNavigation is Present) {
      writer.name("ab71816_pinotEntityNavigation")
      EntityNavigationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.entityNavigation)
    }
    if (value.detailsOverview is Present) {
      writer.name("ab71816_pinotDetailsOverview")
      DetailsOverviewAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.detailsOverview)
    }
    if (value.inlineGame is Present) {
      writer.name("ab77904_pinotInlineGame")
      InlineGameAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.inlineGame)
    }
    // The unprefixed counterpart of the ab74427 field above, written under its own key.
    if (value.verticalClipSingleModule is Present) {
      writer.name("pinotVerticalClipSingleModule")
      VerticalClipSingleModuleAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipSingleModule)
    }
    if (value.categoryBar is Present) {
      writer.name("pinotCategoryBar")
      CategoryBarAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.categoryBar)
    }
    // Playlist goes through the same obj/nullable/present chain as every other field. Only the key
    // and the inner adapter differ.
    if (value.playlist is Present) {
      writer.name("pinotPlaylist")
      PlaylistAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.playlist)
    }
    if (value.horizontalNavigation is Present) {
      writer.name("pinotHorizontalNavigation")
      HorizontalNavigationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.horizontalNavigation)
    }
    if (value.dropdownNavigation is Present) {
      writer.name("pinotDropdownNavigation")
      DropdownNavigationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dropdownNavigation)
    }
    if (value.horizontalChips is Present) {
      writer.name("ab79328_pinotHorizontalChips")
      HorizontalChipsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.horizontalChips)
    }
    // A Present value whose adapter throws stops the method partway. Keys already written stay in
    // the writer, and later blocks do not run.
    if (value.twoColumn is Present) {
      writer.name("ab79328_pinotTwoColumn")
      TwoColumnAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.twoColumn)
    }
    if (value.titleFocusedSubheadline is Present) {
      writer.name("pinotTitleFocusedSubheadline")
      TitleFocusedSubheadlineAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.titleFocusedSubheadline)
    }
    if (value.playgroundApp is Present) {
      writer.name("pinotPlaygroundApp")
      PlaygroundAppAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.playgroundApp)
    }
    if (value.verticalClipCollectionGallery is Present) {
      // Here the prefix is followed by a capital P (PinotVerticalClip...), unlike the lowercase
      // pinot everywhere else. The key is case-sensitive, so it must not be normalised.
      writer.name("ab81303_PinotVerticalClipCollectionGallery")
      VerticalClipCollectionGalleryAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.verticalClipCollectionGallery)
    }
    // This is the last block. After it the method returns with the object still open, and the
    // caller's wrapper closes it.
    if (value.emphasizedEntrypoint is Present) {
      writer.name("pinotEmphasizedEntrypoint")
      EmphasizedEntrypointAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.emphasizedEntrypoint)
    }
  }
}
