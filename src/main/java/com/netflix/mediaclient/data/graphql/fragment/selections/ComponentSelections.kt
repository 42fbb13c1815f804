/*
 * Describes, as Apollo compiled selections, which fields a component fragment reads from a GraphQL
 * response: tracking and logging values, an accessibility description, required content and
 * optional loading content keys, a press effect and an appearance. The private lists are nested
 * selection sets, built once when the object initializes. Each object-typed field points at one of
 * them, and each polymorphic field adds __typename plus a type-conditioned fragment that delegates
 * to another selections object's root(). Only componentSelections is public and exposes the
 * top-level list.
 */
package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.data.graphql.type.ContentType
import com.netflix.mediaclient.data.graphql.type.EffectType
import com.netflix.mediaclient.data.graphql.type.GraphQLString
import com.netflix.mediaclient.data.graphql.type.LocalizedStringType
import com.netflix.mediaclient.data.graphql.type.TrackingInfoType

public object ComponentSelections {
  /**
   * Selections for accessibilityDescription. __typename comes first so the concrete type can be
   * matched against possibleTypes. For example, a value typed "DlocString" matches, and the fields
   * from LocalizedStringSelections.root() are read. A type name outside the listed nine leaves
   * only __typename selected.
   */
  private val __accessibilityDescriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for content: just __typename and key, both declared non-null.
   */
  private val __contentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.Companion.type().notNull()
    ).build()
  )

  /**
   * Holds the same two fields as __contentFields but is a separate list instance, so editing one
   * does not change the other.
   */
  private val __contentLoadingFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.Companion.type().notNull()
    ).build()
  )

  /**
   * Selections for onPress. The effect's fields come from EffectSelections.root() only when
   * __typename is one of the listed effect types. A concrete effect type missing from
   * possibleTypes gets no fields beyond __typename.
   */
  private val __onPressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSEffect",
      possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts", "CLCSClientDebugLogging",
          "CLCSClientLogging", "CLCSDelay", "CLCSDismiss", "CLCSDismissCurrentExperience",
          "CLCSEncryptCard", "CLCSFieldDependentEffect", "CLCSInAppNavigation",
          "CLCSLoadInAppPurchaseMetadata", "CLCSLogOut", "CLCSMoveFocus", "CLCSNavigateBack",
          "CLCSNotifyCredentialsSubmitted", "CLCSNtlLogging", "CLCSOpenEmailClient",
          "CLCSOpenWebView", "CLCSPerformInAppPurchase", "CLCSPollForScreenUpdate",
          "CLCSPresentHook", "CLCSReadPlatformProperty", "CLCSRecaptchaExecute",
          "CLCSRecaptchaInit", "CLCSRecordRdidCtaConsent", "CLCSRegisterAdAsset",
          "CLCSReloadCurrentRoute", "CLCSRequestScreenUpdate", "CLCSSaveLoginInfo",
          "CLCSSendFeedback", "CLCSSequentialEffect", "CLCSSetField", "CLCSShowParentalGate",
          "CLCSShowSystemAlert", "CLCSShowSystemToast", "CLCSSubmitAction", "CLCSTriggerAdTech",
          "CLCSTvReloadApp", "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset",
          "CLCSUpdateField")
    ).selections(
      selections = EffectSelections.root()
    ).build()
  )

  /**
   * Top-level component selection set. It refers to the lists above, which are already built
   * because Kotlin runs object property initializers in declaration order. Apart from __typename,
   * content is the only field declared non-null. trackingInfo, loggingViewName and appearance have
   * no nested selections and are read as leaf values.
   */
  private val __componentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibilityDescription",
      type = LocalizedStringType.Companion.type()
    ).selections(
      selections = __accessibilityDescriptionSelections
    ).build(),
    CompiledField.Builder(
      name = "trackingInfo",
      type = TrackingInfoType.Companion.type()
    ).build(),
    CompiledField.Builder(
      name = "loggingViewName",
      type = GraphQLString.Companion.type()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = ContentType.Companion.type().notNull()
    ).selections(
      selections = __contentFields
    ).build(),
    CompiledField.Builder(
      name = "contentLoading",
      type = ContentType.Companion.type()
    ).selections(
      selections = __contentLoadingFields
    ).build(),
    CompiledField.Builder(
      name = "onPress",
      type = EffectType.Companion.type()
    ).selections(
      selections = __onPressSelections
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = com.netflix.mediaclient.data.graphql.type.AppearanceType.Companion.type()
    ).build()
  )

  @JvmStatic
  public val componentSelections: List<CompiledSelection>
    get() = __componentSelections
}
