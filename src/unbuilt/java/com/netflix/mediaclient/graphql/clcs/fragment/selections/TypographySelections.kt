/*
 * Holds two separate entry points. The public selections list requests only __typename and token,
 * while root() returns a larger tree covering typography, responsive typography, color, alignment
 * and link-effect overrides. In that tree each private list is the sub-selection for one field of
 * rootSelections, and typographyResponsive in turn points at one list per size field. Fragments
 * take their fields from TypographyFragment.root(), ColorFragment.root() and
 * EffectFragment.root(). Every private list must be declared above the list that uses it, since
 * object properties initialize top to bottom.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.netflix.mediaclient.graphql.clcs.type.AlignmentResponsiveTypes
import com.netflix.mediaclient.graphql.clcs.type.AlignmentTypes
import com.netflix.mediaclient.graphql.clcs.type.ColorTypes
import com.netflix.mediaclient.graphql.clcs.type.EffectTypes
import com.netflix.mediaclient.graphql.clcs.type.FieldTypes
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes
import com.netflix.mediaclient.graphql.clcs.type.ResponsiveTypographyTypes
import com.netflix.mediaclient.a.d.c.RichTextLinkEffectOverride
import com.netflix.mediaclient.graphql.clcs.type.UriTypes
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment

/** Compiled GraphQL selections for a typography token. */
public object TypographySelections {
    /**
     * ComponentSelections reads this list for its typography field. The token is a non-null
     * string.
     */
    @JvmStatic
    public val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledField.Builder("token", StringType.type.notNull()).build())

  /**
   * Gated on CLCSDesignTypography, so its fragment fields are read only when __typename matches.
   * The same entries recur in each per-size list below.
   */
  private val typography: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * This is the sub-selection for the xs field of typographyResponsive. It matches typography
   * entry for entry but is a separate list.
   */
  private val typographyXs: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * Sub-selection for typographyResponsive's s field, built the same way as typography.
   */
  private val typographyS: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * Sub-selection for typographyResponsive's m field, built the same way as typography.
   */
  private val typographyM: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * Sub-selection for typographyResponsive's l field, built the same way as typography.
   */
  private val typographyL: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * Sub-selection for typographyResponsive's xl field, built the same way as typography.
   */
  private val typographyXl: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography")).selections(
      TypographyFragment.root()).build()
  )

  /**
   * Each of the five size fields is nullable and, when present, is read through its own per-size
   * list. Example: if only m is set, the response has xs, s, l and xl as null, and m carries the
   * typography fragment fields.
   */
  private val typographyResponsive: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("xs", FieldTypes.type).selections(typographyXs).build(),
    CompiledField.Builder("s", FieldTypes.type).selections(typographyS).build(),
    CompiledField.Builder("m", FieldTypes.type).selections(typographyM).build(),
    CompiledField.Builder("l", FieldTypes.type).selections(typographyL).build(),
    CompiledField.Builder("xl", FieldTypes.type).selections(typographyXl).build()
  )

  /**
   * color reads ColorFragment.root() only when __typename is CLCSDesignColor.
   */
  private val color: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSDesignColor", listOf("CLCSDesignColor")).selections(
      ColorFragment.root()).build()
  )

  /**
   * The five size fields are AlignmentTypes leaves with no sub-selection, just like alignment on
   * the root.
   */
  private val alignmentResponsive: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("xs", AlignmentTypes.type).build(),
    CompiledField.Builder("s", AlignmentTypes.type).build(),
    CompiledField.Builder("m", AlignmentTypes.type).build(),
    CompiledField.Builder("l", AlignmentTypes.type).build(),
    CompiledField.Builder("xl", AlignmentTypes.type).build()
  )

  /**
   * Any listed CLCS effect type gets the fields from EffectFragment.root(). An effect whose type
   * is absent from the list returns only __typename.
   */
  private val effect: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSEffect", listOf("CLCSAdLogging", "CLCSClearSystemToasts",
        "CLCSClientDebugLogging", "CLCSClientLogging", "CLCSDelay", "CLCSDismiss",
        "CLCSDismissCurrentExperience", "CLCSEncryptCard", "CLCSFieldDependentEffect",
        "CLCSInAppNavigation", "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus",
        "CLCSNavigateBack", "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging",
        "CLCSOpenEmailClient", "CLCSOpenWebView", "CLCSPerformInAppPurchase",
        "CLCSPollForScreenUpdate", "CLCSPresentHook", "CLCSReadPlatformProperty",
        "CLCSRecaptchaExecute", "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent",
        "CLCSRegisterAdAsset", "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate",
        "CLCSSaveLoginInfo", "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField",
        "CLCSShowParentalGate", "CLCSShowSystemAlert", "CLCSShowSystemToast",
        "CLCSSubmitAction", "CLCSTriggerAdTech", "CLCSTvReloadApp",
        "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset",
        "CLCSUpdateField")).selections(EffectFragment.root()).build()
  )

  /**
   * Each link effect override carries both a uri and an effect, since both are non-null. The
   * effect is read through the effect list above.
   */
  private val linkEffects: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("uri", UriTypes.type.notNull()).build(),
    CompiledField.Builder("effect", EffectTypes.type.notNull()).selections(
        effect).build()
  )

  /**
   * linkEffects is a nullable list of non-null RichTextLinkEffectOverride entries. The other
   * fields are nullable, and alignment is a leaf without a sub-selection.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("typography", FieldTypes.type).selections(typography).build(),
    CompiledField.Builder("typographyResponsive", ResponsiveTypographyTypes.type).selections(typographyResponsive).build(),
    CompiledField.Builder("color", ColorTypes.type).selections(color).build(),
    CompiledField.Builder("alignment", AlignmentTypes.type).build(),
    CompiledField.Builder("alignmentResponsive", AlignmentResponsiveTypes.type).selections(alignmentResponsive).build(),
    CompiledField.Builder("linkEffects", RichTextLinkEffectOverride.type.notNull().list()).selections(linkEffects).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
