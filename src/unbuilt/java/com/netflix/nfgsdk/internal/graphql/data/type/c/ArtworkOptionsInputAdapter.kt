/*
 * Serializes ArtworkOptions, an input object of image-rendering flags, into GraphQL request JSON.
 * Each property is an Optional that is checked in turn, and only Present ones are written, so the
 * keys come out in the fixed order of these checks. Boolean flags go through
 * NullableBooleanAdapter, the other scalars and enums go through their own named adapters made
 * nullable, and tvuiCapability is nested as an object. fromJson always throws, because the type is
 * only ever sent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkOptions

object ArtworkOptionsInputAdapter : Adapter<ArtworkOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkOptions {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Worked example: graybox = Present(true), suppressTop10Badge = Present(null) and everything
   * else Absent produce "graybox": true, "suppressTop10Badge": null and no other keys; if every
   * field is Absent, nothing is written, leaving {} once obj() adds the braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArtworkOptions
  ) {
    // The same pattern repeats for every property: writer.name must come immediately before its
    // value, since JsonWriter pairs each name with the next value written, and a name left without
    // a value would make the output malformed.
    if (value.graybox is Optional.Present) {
      writer.name("graybox")
      // present() unwraps the Optional before delegating, and NullableBooleanAdapter writes JSON
      // null when the wrapped Boolean is null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.graybox)
    }
    // An Absent Boolean is omitted rather than sent as false, so unset and false produce different
    // JSON.
    if (value.suppressTop10Badge is Optional.Present) {
      writer.name("suppressTop10Badge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.suppressTop10Badge)
    }
    if (value.tone is Optional.Present) {
      writer.name("tone")
      // ToneAdapter handles only the non-null case; nullable() adds the null branch, so
      // Present(null) becomes "tone": null instead of reaching ToneAdapter.
      ToneAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tone)
    }
    if (value.fallbackStrategy is Optional.Present) {
      writer.name("fallbackStrategy")
      // Like tone, the brand, genre, gradient, badge text, corner, icon, identifier and theme
      // fields below each pair a type-specific adapter with nullable(), and their value encoding
      // lives in those adapters.
      FallbackStrategyAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fallbackStrategy)
    }
    if (value.brandSizeBoost is Optional.Present) {
      writer.name("brandSizeBoost")
      BrandSizeBoostAdapter.nullable().present().toJson(writer, customScalarAdapters, value.brandSizeBoost)
    }
    if (value.brandPadGravity is Optional.Present) {
      writer.name("brandPadGravity")
      BrandPadGravityAdapter.nullable().present().toJson(writer, customScalarAdapters, value.brandPadGravity)
    }
    if (value.brandLogoAlign is Optional.Present) {
      writer.name("brandLogoAlign")
      BrandLogoAlignAdapter.nullable().present().toJson(writer, customScalarAdapters, value.brandLogoAlign)
    }
    if (value.enableLockBadgeChecks is Optional.Present) {
      writer.name("enableLockBadgeChecks")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableLockBadgeChecks)
    }
    if (value.forceGenreBranding is Optional.Present) {
      writer.name("forceGenreBranding")
      ForceGenreBrandingAdapter.nullable().present().toJson(writer, customScalarAdapters, value.forceGenreBranding)
    }
    if (value.forceBrandLogo is Optional.Present) {
      writer.name("forceBrandLogo")
      ForceBrandLogoAdapter.nullable().present().toJson(writer, customScalarAdapters, value.forceBrandLogo)
    }
    if (value.gradient is Optional.Present) {
      writer.name("gradient")
      GradientAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gradient)
    }
    // bottomBadgeLiveNow and disableBottomBadgeLive are written as two independent keys; nothing
    // here checks that they agree, so both can be true in the same request.
    if (value.bottomBadgeLiveNow is Optional.Present) {
      writer.name("bottomBadgeLiveNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bottomBadgeLiveNow)
    }
    if (value.disableBottomBadgeLive is Optional.Present) {
      writer.name("disableBottomBadgeLive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeLive)
    }
    if (value.enableAvifFormatTest is Optional.Present) {
      writer.name("enableAvifFormatTest")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enableAvifFormatTest)
    }
    if (value.kidsBrandRealignment is Optional.Present) {
      writer.name("kidsBrandRealignment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.kidsBrandRealignment)
    }
    if (value.tvuiCapability is Optional.Present) {
      writer.name("tvuiCapability")
      // tvuiCapability is the only nested object here: obj() wraps TvuiCapabilityInputAdapter's
      // name/value output in braces, and nullable() sits outside obj(), so a null value writes a
      // bare null rather than an empty object.
      TvuiCapabilityInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tvuiCapability)
    }
    if (value.preferNonWebpForOriginals is Optional.Present) {
      writer.name("preferNonWebpForOriginals")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.preferNonWebpForOriginals)
    }
    if (value.badgeText is Optional.Present) {
      writer.name("badgeText")
      BadgeTextAdapter.nullable().present().toJson(writer, customScalarAdapters, value.badgeText)
    }
    if (value.roundedCorners is Optional.Present) {
      writer.name("roundedCorners")
      RoundedCornersAdapter.nullable().present().toJson(writer, customScalarAdapters, value.roundedCorners)
    }
    if (value.boxartForceUnbranded is Optional.Present) {
      writer.name("boxartForceUnbranded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.boxartForceUnbranded)
    }
    if (value.iconIdentifier is Optional.Present) {
      writer.name("iconIdentifier")
      IconIdentifierAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconIdentifier)
    }
    if (value.performNewContentCheck is Optional.Present) {
      writer.name("performNewContentCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.performNewContentCheck)
    }
    if (value.disableBottomBadgeInteractiveTrivia is Optional.Present) {
      writer.name("disableBottomBadgeInteractiveTrivia")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBottomBadgeInteractiveTrivia)
    }
    if (value.disablePersonalization is Optional.Present) {
      writer.name("disablePersonalization")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disablePersonalization)
    }
    if (value.identifier is Optional.Present) {
      writer.name("identifier")
      IdentifierAdapter.nullable().present().toJson(writer, customScalarAdapters, value.identifier)
    }
    if (value.theme is Optional.Present) {
      writer.name("theme")
      ThemeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.theme)
    }
    if (value.topContentTypeBadge is Optional.Present) {
      writer.name("topContentTypeBadge")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.topContentTypeBadge)
    }
    // The JSON key is the literal string here, digits included, and is not derived from the
    // property name, so renaming the property leaves the key unchanged.
    if (value.brandingTest68119OptOut is Optional.Present) {
      writer.name("brandingTest68119OptOut")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.brandingTest68119OptOut)
    }
    if (value.supportsStudioBranding is Optional.Present) {
      writer.name("supportsStudioBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.supportsStudioBranding)
    }
    if (value.liveBadgeIncludeTime is Optional.Present) {
      writer.name("liveBadgeIncludeTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.liveBadgeIncludeTime)
    }
    if (value.disableBadgeUseProfileLocale is Optional.Present) {
      writer.name("disableBadgeUseProfileLocale")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.disableBadgeUseProfileLocale)
    }
    if (value.topCornerBadgeResultExpose is Optional.Present) {
      writer.name("topCornerBadgeResultExpose")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.topCornerBadgeResultExpose)
    }
    if (value.partnerSensitiveSourceOverride is Optional.Present) {
      writer.name("partnerSensitiveSourceOverride")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.partnerSensitiveSourceOverride)
    }
    if (value.nonMemberBranding is Optional.Present) {
      writer.name("nonMemberBranding")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nonMemberBranding)
    }
    if (value.bottomBadgeNewContentExtended is Optional.Present) {
      writer.name("bottomBadgeNewContentExtended")
      // This is the last check; a field added to ArtworkOptions is not sent unless a matching
      // block is added here too, because nothing iterates over the properties automatically.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.bottomBadgeNewContentExtended)
    }
  }
}
