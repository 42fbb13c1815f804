/*
 * Serializes a RemovedContext input value to JSON for a GraphQL request, writing one key for each
 * field the caller actually set. RemovedContextAdapter implements both directions of Apollo's
 * Adapter contract but refuses to read, so data only flows outward. toJson visits every field in a
 * fixed order, skips each Optional.Absent one, and passes each Optional.Present one to a nested
 * input adapter wrapped with present(), nullable() and obj(). The JsonWriter is shared with those
 * nested adapters, so the caller must already have opened the enclosing JSON object before toJson
 * runs.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.RemovedContext

/**
 * Stateless singleton with no fields of its own, so the one instance serves every call; all
 * position and output state lives in the JsonReader or JsonWriter that each call passes in.
 */
public object RemovedContextAdapter : Adapter<RemovedContext> {
  /**
   * Reading this type back from JSON is never supported. Whatever the reader holds, the call
   * throws before consuming a token, which leaves the reader's position untouched. Only the
   * serializing direction below is meant to be reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemovedContext {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject itself, so the adapter
   * one level up must open the object first and close it afterwards. When every field is
   * Optional.Absent, nothing is written at all, and the surrounding object comes out empty, as {}.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemovedContext
  ) {
    // The Present test separates a field left unset from one set to null. Absent skips both the
    // key and the value, while Present(null) still writes the key. For example, with only
    // pinotAppIcon = Optional.Present(null) and everything else Absent, the enclosing object
    // becomes {"pinotAppIcon": null}. With pinotAppIcon Absent as well, it becomes {}.
    if (value.pinotAppIcon is Optional.Present) {
      // The name must be written before its value, because JsonWriter pairs each name with the
      // next value written. Dropping or moving this call would leave the nested value without its
      // key, or attach it to a different one.
      writer.name("pinotAppIcon")
      // The wrappers work from the outside in. present() unwraps Optional.Present to its content;
      // nullable() writes JSON null when that content is null and otherwise passes it on; obj()
      // surrounds the inner adapter's output with beginObject and endObject. So Present(x) with a
      // non-null x becomes a nested object written by PinotAppIconInputAdapter.
      // customScalarAdapters is passed down so that custom scalars inside the nested value use the
      // same registry as this call.
      PinotAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotAppIcon)
    }
    // Each block tests only its own field, so any mix of fields can be set. Two set fields give
    // two keys in the order the blocks appear here: with pinotAppIcon and irmaAppIcon both
    // Present, pinotAppIcon is written first, then irmaAppIcon.
    if (value.irmaAppIcon is Optional.Present) {
      writer.name("irmaAppIcon")
      IrmaAppIconInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.irmaAppIcon)
    }
    // Every field is checked exactly once per call, so a key can never be written twice into the
    // same object, whatever the values hold.
    if (value.pinotAppIconBillboard is Optional.Present) {
      writer.name("pinotAppIconBillboard")
      PinotAppIconBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotAppIconBillboard)
    }
    if (value.pinotPlayGameBillboard is Optional.Present) {
      writer.name("pinotPlayGameBillboard")
      PinotPlayGameBillboardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotPlayGameBillboard)
    }
    if (value.pinotAwardsBillboard is Optional.Present) {
      writer.name("pinotAwardsBillboard")
      PinotAwardsBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotAwardsBillboard)
    }
    // present() is only ever reached here with Optional.Present values, because the surrounding if
    // already filtered out Absent. The wrapper therefore never receives an unset field from this
    // method.
    if (value.pinotBannerWithTrailer is Optional.Present) {
      writer.name("pinotBannerWithTrailer")
      PinotBannerWithTrailerInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotBannerWithTrailer)
    }
    if (value.pinotBoxshotWithReminder is Optional.Present) {
      writer.name("pinotBoxshotWithReminder")
      PinotBoxshotWithReminderInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotBoxshotWithReminder)
    }
    // Key strings are literal text written as is. This key reads pinotBoxShot with a capital S,
    // while a later block writes pinotStandardBoxshot in lower case. Each key has to keep its
    // exact letters and case for the output to stay the same.
    if (value.pinotBoxShot is Optional.Present) {
      writer.name("pinotBoxShot")
      PinotBoxShotInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotBoxShot)
    }
    if (value.pinotCommerceSampleBoxshot is Optional.Present) {
      writer.name("pinotCommerceSampleBoxshot")
      PinotCommerceSampleBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCommerceSampleBoxshot)
    }
    if (value.pinotStandardBoxshot is Optional.Present) {
      writer.name("pinotStandardBoxshot")
      PinotStandardBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardBoxshot)
    }
    if (value.pinotShortBoxshot is Optional.Present) {
      writer.name("pinotShortBoxshot")
      PinotShortBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotShortBoxshot)
    }
    if (value.irmaBoxShot is Optional.Present) {
      writer.name("irmaBoxShot")
      IrmaBoxShotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.irmaBoxShot)
    }
    if (value.irmaStandardBoxshot is Optional.Present) {
      writer.name("irmaStandardBoxshot")
      IrmaStandardBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.irmaStandardBoxshot)
    }
    // What ends up under this key, including how its inner fields are named or skipped, is decided
    // by PinotBoxShotWithRankInputAdapter rather than here; this block only decides whether the
    // key appears.
    if (value.pinotBoxShotWithRank is Optional.Present) {
      writer.name("pinotBoxShotWithRank")
      PinotBoxShotWithRankInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotBoxShotWithRank)
    }
    if (value.pinotRankedAppIcon is Optional.Present) {
      writer.name("pinotRankedAppIcon")
      PinotRankedAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotRankedAppIcon)
    }
    if (value.pinotRankedBoxshot is Optional.Present) {
      writer.name("pinotRankedBoxshot")
      PinotRankedBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotRankedBoxshot)
    }
    if (value.pinotStandardCategoricalChip is Optional.Present) {
      writer.name("pinotStandardCategoricalChip")
      PinotStandardCategoricalChipInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotStandardCategoricalChip)
    }
    if (value.pinotCharacterCircle is Optional.Present) {
      writer.name("pinotCharacterCircle")
      PinotCharacterCircleInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCharacterCircle)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      PinotContinueWatchingInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotContinueWatching)
    }
    // If a nested adapter throws partway, the exception leaves this method with nothing caught or
    // undone. Every earlier key is already in the writer, and the current key has been written
    // without a complete value, so the writer's content only forms a finished object when toJson
    // returns normally.
    if (value.pinotStandardContinueGameplay is Optional.Present) {
      writer.name("pinotStandardContinueGameplay")
      PinotStandardContinueGameplayInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardContinueGameplay)
    }
    if (value.pinotDoubleWideBoxshot is Optional.Present) {
      writer.name("pinotDoubleWideBoxshot")
      PinotDoubleWideBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotDoubleWideBoxshot)
    }
    if (value.pinotDownloadsForYouHeader is Optional.Present) {
      writer.name("pinotDownloadsForYouHeader")
      PinotDownloadsForYouHeaderInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotDownloadsForYouHeader)
    }
    if (value.pinotEpisodicBillboard is Optional.Present) {
      writer.name("pinotEpisodicBillboard")
      PinotEpisodicBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotEpisodicBillboard)
    }
    if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("pinotHorizontalArtworkWithPlayback")
      PinotHorizontalArtworkWithPlaybackInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotHorizontalArtworkWithPlayback)
    }
    if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("irmaHorizontalArtworkWithPlayback")
      IrmaHorizontalArtworkWithPlaybackInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.irmaHorizontalArtworkWithPlayback)
    }
    if (value.pinotMobileAppIconDetailCard is Optional.Present) {
      writer.name("pinotMobileAppIconDetailCard")
      PinotMobileAppIconDetailCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotMobileAppIconDetailCard)
    }
    if (value.pinotStandardBillboard is Optional.Present) {
      writer.name("pinotStandardBillboard")
      PinotStandardBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardBillboard)
    }
    // The ab83334_ prefix is part of both the property and the key string. The adapter object is
    // named in camel case as Ab83334PinotStandardAdsBillboardInputAdapter, but only the string
    // passed to writer.name decides what appears in the JSON.
    if (value.ab83334_pinotStandardAdsBillboard is Optional.Present) {
      writer.name("ab83334_pinotStandardAdsBillboard")
      Ab83334PinotStandardAdsBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab83334_pinotStandardAdsBillboard)
    }
    if (value.pinotStandardEducation is Optional.Present) {
      writer.name("pinotStandardEducation")
      PinotStandardEducationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotStandardEducation)
    }
    if (value.pinotReminderBillboard is Optional.Present) {
      writer.name("pinotReminderBillboard")
      PinotReminderBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotReminderBillboard)
    }
    if (value.pinotMobileAppIconBillboard is Optional.Present) {
      writer.name("pinotMobileAppIconBillboard")
      PinotMobileAppIconBillboardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotMobileAppIconBillboard)
    }
    if (value.pinotCloudAppIconBillboard is Optional.Present) {
      writer.name("pinotCloudAppIconBillboard")
      PinotCloudAppIconBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCloudAppIconBillboard)
    }
    if (value.pinotGamesEducationBillboard is Optional.Present) {
      writer.name("pinotGamesEducationBillboard")
      PinotGamesEducationBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotGamesEducationBillboard)
    }
    if (value.pinotStandardEducationBillboard is Optional.Present) {
      writer.name("pinotStandardEducationBillboard")
      PinotStandardEducationBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardEducationBillboard)
    }
    if (value.pinotSuggestion is Optional.Present) {
      writer.name("pinotSuggestion")
      PinotSuggestionInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotSuggestion)
    }
    // Fields are only read, never modified, so the RemovedContext passed in is unchanged after the
    // call. Serializing it again with the same writer setup yields the same keys in the same
    // order.
    if (value.irmaSuggestion is Optional.Present) {
      writer.name("irmaSuggestion")
      IrmaSuggestionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.irmaSuggestion)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      PinotTallPanelInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTallPanel)
    }
    // obj() closes every object it opens, so each nested value ends at the same level where it
    // began. That is what lets the next key written here land back in this object rather than
    // inside the previous value.
    if (value.pinotTitleCardWithCharacter is Optional.Present) {
      writer.name("pinotTitleCardWithCharacter")
      PinotTitleCardWithCharacterInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTitleCardWithCharacter)
    }
    if (value.pinotTrailerWithAppIcon is Optional.Present) {
      writer.name("pinotTrailerWithAppIcon")
      PinotTrailerWithAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTrailerWithAppIcon)
    }
    if (value.pinotTripleWideBoxshot is Optional.Present) {
      writer.name("pinotTripleWideBoxshot")
      PinotTripleWideBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTripleWideBoxshot)
    }
    // A new field needs three parts kept in step: the Present check, the key string, and an
    // adapter whose type matches the field. Copying a block and changing only some of them would
    // test one field but write its value under another field's key, or write it with the wrong
    // adapter.
    if (value.pinotPausedPlaybackAd is Optional.Present) {
      writer.name("pinotPausedPlaybackAd")
      PinotPausedPlaybackAdInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPausedPlaybackAd)
    }
    if (value.pinotPauseAdBoxshot is Optional.Present) {
      writer.name("pinotPauseAdBoxshot")
      PinotPauseAdBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPauseAdBoxshot)
    }
    if (value.pinotEclipseSmallBoxshot is Optional.Present) {
      writer.name("pinotEclipseSmallBoxshot")
      PinotEclipseSmallBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotEclipseSmallBoxshot)
    }
    if (value.pinotPrelaunchBillboard is Optional.Present) {
      writer.name("pinotPrelaunchBillboard")
      PinotPrelaunchBillboardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotPrelaunchBillboard)
    }
    if (value.pinotSpecialLaunchBillboard is Optional.Present) {
      writer.name("pinotSpecialLaunchBillboard")
      PinotSpecialLaunchBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotSpecialLaunchBillboard)
    }
    if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
      writer.name("pinotEclipseExtraSmallContinueWatching")
      PinotEclipseExtraSmallContinueWatchingInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching)
    }
    if (value.pinotSmallBoxshot is Optional.Present) {
      writer.name("pinotSmallBoxshot")
      PinotSmallBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotSmallBoxshot)
    }
    if (value.pinotTextCard is Optional.Present) {
      writer.name("pinotTextCard")
      PinotTextCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTextCard)
    }
    // The three CREX_ blocks keep the upper-case prefix in the key exactly as in the property,
    // while their adapter objects are spelled CrexPinot…; the adapter's spelling has no effect on
    // the output.
    if (value.CREX_pinotConversationalCard is Optional.Present) {
      writer.name("CREX_pinotConversationalCard")
      CrexPinotConversationalCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.CREX_pinotConversationalCard)
    }
    if (value.CREX_pinotSuggestion is Optional.Present) {
      writer.name("CREX_pinotSuggestion")
      CrexPinotSuggestionInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.CREX_pinotSuggestion)
    }
    if (value.CREX_pinotSuggestionPill is Optional.Present) {
      writer.name("CREX_pinotSuggestionPill")
      CrexPinotSuggestionPillInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.CREX_pinotSuggestionPill)
    }
    if (value.pinotStandardCard is Optional.Present) {
      writer.name("pinotStandardCard")
      PinotStandardCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardCard)
    }
    if (value.pinotRankedCard is Optional.Present) {
      writer.name("pinotRankedCard")
      PinotRankedCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotRankedCard)
    }
    if (value.pinotStandardDestination is Optional.Present) {
      writer.name("pinotStandardDestination")
      PinotStandardDestinationInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardDestination)
    }
    if (value.pinotBoxshotDestination is Optional.Present) {
      writer.name("pinotBoxshotDestination")
      PinotBoxshotDestinationInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotBoxshotDestination)
    }
    // JSON object members carry no order by the standard, so block order only fixes where keys
    // appear in the text. Moving a block changes the produced characters, which matters to
    // anything comparing request text, but not how a JSON reader interprets the object.
    if (value.pinotEmphasizedDestination is Optional.Present) {
      writer.name("pinotEmphasizedDestination")
      PinotEmphasizedDestinationInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotEmphasizedDestination)
    }
    if (value.pinotStandardEpisodic is Optional.Present) {
      writer.name("pinotStandardEpisodic")
      PinotStandardEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardEpisodic)
    }
    if (value.pinotCommonArtworkEpisodic is Optional.Present) {
      writer.name("pinotCommonArtworkEpisodic")
      PinotCommonArtworkEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCommonArtworkEpisodic)
    }
    if (value.pinotStandardMobileAppIcon is Optional.Present) {
      writer.name("pinotStandardMobileAppIcon")
      PinotStandardMobileAppIconInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotStandardMobileAppIcon)
    }
    // Present(null) for pinotStandardCloudAppIcon emits the key followed by null and makes no
    // nested adapter call, since nullable() stops at null before obj() or
    // PinotStandardCloudAppIconInputAdapter is reached.
    if (value.pinotStandardCloudAppIcon is Optional.Present) {
      writer.name("pinotStandardCloudAppIcon")
      PinotStandardCloudAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardCloudAppIcon)
    }
    if (value.pinotPostPlayStandardTile is Optional.Present) {
      writer.name("pinotPostPlayStandardTile")
      PinotPostPlayStandardTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayStandardTile)
    }
    if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
      writer.name("pinotPostPlayStandardTitleArt")
      PinotPostPlayStandardTitleArtInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayStandardTitleArt)
    }
    if (value.pinotPostPlayActionTitleArt is Optional.Present) {
      writer.name("pinotPostPlayActionTitleArt")
      PinotPostPlayActionTitleArtInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayActionTitleArt)
    }
    if (value.pinotPostPlayCountdownTile is Optional.Present) {
      writer.name("pinotPostPlayCountdownTile")
      PinotPostPlayCountdownTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayCountdownTile)
    }
    if (value.pinotPostPlayPreviewTile is Optional.Present) {
      writer.name("pinotPostPlayPreviewTile")
      PinotPostPlayPreviewTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayPreviewTile)
    }
    if (value.pinotPostPlayStandardTeaser is Optional.Present) {
      writer.name("pinotPostPlayStandardTeaser")
      PinotPostPlayStandardTeaserInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotPostPlayStandardTeaser)
    }
    if (value.ab74220_pinotPostPlayLogo is Optional.Present) {
      writer.name("ab74220_pinotPostPlayLogo")
      Ab74220PinotPostPlayLogoInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74220_pinotPostPlayLogo)
    }
    // The same long name is spelled out three times here: in the property access, in the key
    // string and in the adapter name. All three have to change together if the field is renamed.
    if (value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile is Optional.Present) {
      writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
      Ab74606PinotPostPlayEnhancedDifferentiationPreviewTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile)
    }
    if (value.ab67034_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipCard")
      Ab67034PinotVerticalClipCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab67034_pinotVerticalClipCard)
    }
    if (value.ab67034_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTile")
      Ab67034PinotVerticalClipTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab67034_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipCard")
      Ab74427PinotVerticalClipCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74427_pinotVerticalClipCard)
    }
    if (value.ab74427_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipTile")
      Ab74427PinotVerticalClipTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74427_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipModuleTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipModuleTile")
      Ab74427PinotVerticalClipModuleTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74427_pinotVerticalClipModuleTile)
    }
    if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      Ab74427PinotVerticalClipSingleModuleInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
    }
    // pinotVerticalClipCard differs from ab67034_pinotVerticalClipCard and
    // ab74427_pinotVerticalClipCard only by prefix. All three are separate properties with
    // separate checks and adapters, so setting all three writes three distinct keys.
    if (value.pinotVerticalClipCard is Optional.Present) {
      writer.name("pinotVerticalClipCard")
      PinotVerticalClipCardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotVerticalClipCard)
    }
    if (value.pinotSmallGameUpdate is Optional.Present) {
      writer.name("pinotSmallGameUpdate")
      PinotSmallGameUpdateInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotSmallGameUpdate)
    }
    if (value.pinotSmallGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotSmallGameUpdateWithAppIcon")
      PinotSmallGameUpdateWithAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotSmallGameUpdateWithAppIcon)
    }
    if (value.pinotMiniGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotMiniGameUpdateWithAppIcon")
      PinotMiniGameUpdateWithAppIconInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotMiniGameUpdateWithAppIcon)
    }
    // AB70657_ is upper case here, unlike the lower-case ab prefixes in the surrounding blocks,
    // and the key string repeats that case exactly.
    if (value.AB70657_pinotStandardSpotlight is Optional.Present) {
      writer.name("AB70657_pinotStandardSpotlight")
      Ab70657PinotStandardSpotlightInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.AB70657_pinotStandardSpotlight)
    }
    if (value.pinotCharacterAppIconWithTrailer is Optional.Present) {
      writer.name("pinotCharacterAppIconWithTrailer")
      PinotCharacterAppIconWithTrailerInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotCharacterAppIconWithTrailer)
    }
    if (value.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      PinotStandardChannelInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotStandardChannel)
    }
    if (value.pinotStandardSportClip is Optional.Present) {
      writer.name("pinotStandardSportClip")
      PinotStandardSportClipInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.pinotStandardSportClip)
    }
    if (value.pinotChannelBoxshot is Optional.Present) {
      writer.name("pinotChannelBoxshot")
      PinotChannelBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotChannelBoxshot)
    }
    // Nothing in this method reads, compares or parses a prefix, so keys such as
    // ab73761_pinotShortSynopsisBoxshot follow exactly the same Absent, null and object rules as
    // unprefixed ones.
    if (value.ab73761_pinotShortSynopsisBoxshot is Optional.Present) {
      writer.name("ab73761_pinotShortSynopsisBoxshot")
      Ab73761PinotShortSynopsisBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab73761_pinotShortSynopsisBoxshot)
    }
    if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      Ab74214PinotEpisodicRollingReleaseInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
    }
    if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      Ab74215PinotEpisodicThematicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab74215_pinotEpisodicThematic)
    }
    if (value.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      PinotEpisodicPodcastInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotEpisodicPodcast)
    }
    if (value.ab71816_pinotDetailsEpisodic is Optional.Present) {
      writer.name("ab71816_pinotDetailsEpisodic")
      Ab71816PinotDetailsEpisodicInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.ab71816_pinotDetailsEpisodic)
    }
    if (value.ab71816_pinotDetailsEpisodicHeader is Optional.Present) {
      writer.name("ab71816_pinotDetailsEpisodicHeader")
      Ab71816PinotDetailsEpisodicHeaderInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.ab71816_pinotDetailsEpisodicHeader)
    }
    if (value.ab71816_pinotDetailsSupplementalVideo is Optional.Present) {
      writer.name("ab71816_pinotDetailsSupplementalVideo")
      Ab71816PinotDetailsSupplementalVideoInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab71816_pinotDetailsSupplementalVideo)
    }
    if (value.ab71816_pinotDetailsOverview is Optional.Present) {
      writer.name("ab71816_pinotDetailsOverview")
      Ab71816PinotDetailsOverviewInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab71816_pinotDetailsOverview)
    }
    if (value.pinotTimelyStandardEpisodic is Optional.Present) {
      writer.name("pinotTimelyStandardEpisodic")
      PinotTimelyStandardEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTimelyStandardEpisodic)
    }
    if (value.pinotCuratedStandardEpisodic is Optional.Present) {
      writer.name("pinotCuratedStandardEpisodic")
      PinotCuratedStandardEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCuratedStandardEpisodic)
    }
    if (value.pinotCuratedPodcastEpisodic is Optional.Present) {
      writer.name("pinotCuratedPodcastEpisodic")
      PinotCuratedPodcastEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCuratedPodcastEpisodic)
    }
    if (value.pinotTimelyPodcastEpisodic is Optional.Present) {
      writer.name("pinotTimelyPodcastEpisodic")
      PinotTimelyPodcastEpisodicInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTimelyPodcastEpisodic)
    }
    // ab_ has no digits, unlike the other ab prefixes; the key is written letter for letter as
    // ab_pinotMultiTitleBillboard.
    if (value.ab_pinotMultiTitleBillboard is Optional.Present) {
      writer.name("ab_pinotMultiTitleBillboard")
      AbPinotMultiTitleBillboardInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab_pinotMultiTitleBillboard)
    }
    if (value.ab77904_pinotInlineGame is Optional.Present) {
      writer.name("ab77904_pinotInlineGame")
      Ab77904PinotInlineGameInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab77904_pinotInlineGame)
    }
    // Even when the nested adapter writes no members for a Present non-null value, obj() still
    // opens and closes an object. In that case the key is followed by {} rather than being left
    // out.
    if (value.pinotMoments is Optional.Present) {
      writer.name("pinotMoments")
      PinotMomentsInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotMoments)
    }
    if (value.pinotFinishedWatching is Optional.Present) {
      writer.name("pinotFinishedWatching")
      PinotFinishedWatchingInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotFinishedWatching)
    }
    if (value.pinotCaptionedStandardBoxshot is Optional.Present) {
      writer.name("pinotCaptionedStandardBoxshot")
      PinotCaptionedStandardBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotCaptionedStandardBoxshot)
    }
    if (value.pinotStandardBoxshotWithButton is Optional.Present) {
      writer.name("pinotStandardBoxshotWithButton")
      PinotStandardBoxshotWithButtonInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardBoxshotWithButton)
    }
    if (value.pinotTudum is Optional.Present) {
      writer.name("pinotTudum")
      PinotTudumInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotTudum)
    }
    // This field and ab74427_pinotVerticalClipSingleModule are separate. Because that block runs
    // earlier, the prefixed key comes first in the output when both are Present.
    if (value.pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("pinotVerticalClipSingleModule")
      PinotVerticalClipSingleModuleInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotVerticalClipSingleModule)
    }
    if (value.pinotNavigationChip is Optional.Present) {
      writer.name("pinotNavigationChip")
      PinotNavigationChipInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotNavigationChip)
    }
    if (value.ab78902_pinotPlaylistItem is Optional.Present) {
      writer.name("ab78902_pinotPlaylistItem")
      Ab78902PinotPlaylistItemInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab78902_pinotPlaylistItem)
    }
    if (value.pinotStandardSplashScreen is Optional.Present) {
      writer.name("pinotStandardSplashScreen")
      PinotStandardSplashScreenInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardSplashScreen)
    }
    if (value.pinotStandardScreensaver is Optional.Present) {
      writer.name("pinotStandardScreensaver")
      PinotStandardScreensaverInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotStandardScreensaver)
    }
    if (value.ab79328_pinotWideBoxshot is Optional.Present) {
      writer.name("ab79328_pinotWideBoxshot")
      Ab79328PinotWideBoxshotInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab79328_pinotWideBoxshot)
    }
    if (value.pinotNavigationListItem is Optional.Present) {
      writer.name("pinotNavigationListItem")
      PinotNavigationListItemInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotNavigationListItem)
    }
    if (value.pinotChip is Optional.Present) {
      writer.name("pinotChip")
      PinotChipInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pinotChip)
    }
    if (value.ab82887_pinotMoreInfoTitleDetails is Optional.Present) {
      writer.name("ab82887_pinotMoreInfoTitleDetails")
      Ab82887PinotMoreInfoTitleDetailsInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab82887_pinotMoreInfoTitleDetails)
    }
    // Last block: after it the method simply returns. The enclosing object is left open for the
    // caller to close, and no count or list of the written fields is kept or returned.
    if (value.ab81303_pinotVerticalClipCollectionTile is Optional.Present) {
      writer.name("ab81303_pinotVerticalClipCollectionTile")
      Ab81303PinotVerticalClipCollectionTileInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.ab81303_pinotVerticalClipCollectionTile)
    }
  }
}
