/*
 * Describes, as Apollo compiled selection trees, which fields a response is read for when it
 * carries the combined email/phone input: its size, the country-code, ISO-code and login-id string
 * fields, the country option list, localized labels and error messages, the effects run on email
 * or phone changes, and logging data. Each private list describes one nested object, and only the
 * public emailPhoneInputSelections ties them together. Kotlin initializes object properties top to
 * bottom, so every private list must be declared above emailPhoneInputSelections; a list moved
 * below it would still be null when the public list is built.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.CountryOptionTypes
import com.netflix.mediaclient.a.d.c.CoreTypes
import com.netflix.mediaclient.a.d.c.FunctionTypes
import com.netflix.mediaclient.a.d.c.NonNullTypes
import com.netflix.mediaclient.a.d.c.NullableTypes
import com.netflix.mediaclient.a.d.c.SizeTypes
import com.netflix.mediaclient.a.d.c.TrackingTypes

/** Compiled GraphQL selections for the combined email/phone input field. */
object EmailPhoneInputSelections {
  /**
   * Used by countryCodeField. The leading __typename field is what the fragment below is matched
   * against: when the returned __typename is "CLCSStringField", the fields in
   * StringFieldSelections are read, and for any other type name only __typename is kept.
   */
  private val countryCodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.selections).build()
      )

  /**
   * Has the same contents as countryCodeSelections but is a separate list, so editing one does not
   * change the other; it is used only by countryIsoCodeField.
   */
  private val countryIsoCodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.selections).build()
      )

  /**
   * Backs userLoginId with the same CLCSStringField fragment as the two country-code lists. The
   * login id is read as a nested string-field object, not as a bare scalar.
   */
  private val userLoginIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldSelections.selections).build()
      )

  /**
   * Nested under each country option's name. The fragment's type condition is the LocalizedString
   * interface, and possibleTypes lists the concrete types that satisfy it. For example, a name
   * object whose __typename is "DlocString" gets the LocalizedStringSelections fields, while an
   * unlisted type gets only __typename.
   */
  private val countryNameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Applied to every element of countryOptions. code and __typename are non-null, while
   * phoneCodePrefix is not marked with notNull(), so an option may come back without a prefix.
   * name is the only field here with its own nested selections.
   */
  private val countryOptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "code",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = NullableTypes.nullableStringType
      ).selections(countryNameSelections).build(),
      CompiledField.Builder(
          name = "phoneCodePrefix",
          type = CoreTypes.stringType
      ).build()
      )

  /**
   * Backs the input's placeholder text. It matches the same LocalizedString possible types as the
   * country name, so a change to that type set has to be made in each of these lists.
   */
  private val placeholderSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Backs the countryLabel field. Like placeholder, countryLabel is not marked with notNull() on
   * the parent, so the whole label object may be absent.
   */
  private val countryLabelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Describes the effect run when the email field changes. The CLCSEffect fragment lists each
   * concrete effect type it accepts, and only a returned __typename found in that list gets the
   * EffectSelections fields read.
   */
  private val emailFieldChangeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSEffect",
          possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts",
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
              "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
      ).selections(EffectSelections.selections).build()
      )

  /**
   * Same effect fragment as emailFieldChangeSelections, kept as a separate list for
   * onPhoneFieldChange. Adding an effect type to one list does not add it to the other.
   */
  private val phoneFieldChangeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSEffect",
          possibleTypes = listOf("CLCSAdLogging", "CLCSClearSystemToasts",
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
              "CLCSTvSwitchToLegacyMoneyball", "CLCSUnregisterAdAsset", "CLCSUpdateField")
      ).selections(EffectSelections.selections).build()
      )

  /**
   * Backs invalidEmailPhoneDefaultErrorMessage. On the parent this field is wrapped with
   * notNull(), so the response is expected to always carry this message object.
   */
  private val invalidEmailPhoneDefaultErrorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Backs invalidEmailErrorMessage. Like the default error, the parent marks it with notNull().
   */
  private val invalidEmailErrorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Backs invalidPhoneErrorMessage, which is also marked notNull() on the parent, so each of the
   * three invalid-input messages is required.
   */
  private val invalidPhoneErrorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Backs initialErrorMessage. Unlike the three invalid-input messages, the parent does not wrap
   * it with notNull(), so this message may be missing.
   */
  private val initialErrorSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
              "OctoberSkyCountryName", "PulseLocalString")
      ).selections(LocalizedStringSelections.selections).build()
      )

  /**
   * Root selection set for the email/phone input object, exposed as a static field for Java
   * callers. Two fields are aliased, so their values appear in the response under
   * emailPhoneInputSize and emailPhoneCountryCodeField rather than size and countryCodeField, and
   * code reading the response must use the alias keys. countryOptions is built as
   * notNull().list(): the list itself may be null, but none of its elements may be.
   * loggingViewName and trackingInfo are leaf fields with no nested selections.
   */
  @JvmStatic
  val emailPhoneInputSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = CoreTypes.stringType.notNull()
      ).build(),
      CompiledField.Builder(
          name = "size",
          type = SizeTypes.sizeType
      ).alias("emailPhoneInputSize").build(),
      CompiledField.Builder(
          name = "countryCodeField",
          type = NonNullTypes.stringType.notNull()
      ).alias("emailPhoneCountryCodeField").selections(countryCodeSelections).build(),
      CompiledField.Builder(
          name = "countryIsoCodeField",
          type = NonNullTypes.stringType.notNull()
      ).selections(countryIsoCodeSelections).build(),
      CompiledField.Builder(
          name = "userLoginId",
          type = NonNullTypes.stringType.notNull()
      ).selections(userLoginIdSelections).build(),
      CompiledField.Builder(
          name = "countryOptions",
          type = CountryOptionTypes.countryOptionType.notNull().list()
      ).selections(countryOptionSelections).build(),
      CompiledField.Builder(
          name = "placeholder",
          type = NullableTypes.nullableStringType
      ).selections(placeholderSelections).build(),
      CompiledField.Builder(
          name = "countryLabel",
          type = NullableTypes.nullableStringType
      ).selections(countryLabelSelections).build(),
      CompiledField.Builder(
          name = "onEmailFieldChange",
          type = FunctionTypes.functionType
      ).selections(emailFieldChangeSelections).build(),
      CompiledField.Builder(
          name = "onPhoneFieldChange",
          type = FunctionTypes.functionType
      ).selections(phoneFieldChangeSelections).build(),
      CompiledField.Builder(
          name = "loggingViewName",
          type = CoreTypes.stringType
      ).build(),
      CompiledField.Builder(
          name = "trackingInfo",
          type = TrackingTypes.trackingInfoType
      ).build(),
      CompiledField.Builder(
          name = "invalidEmailPhoneDefaultErrorMessage",
          type = NullableTypes.nullableStringType.notNull()
      ).selections(invalidEmailPhoneDefaultErrorSelections).build(),
      CompiledField.Builder(
          name = "invalidEmailErrorMessage",
          type = NullableTypes.nullableStringType.notNull()
      ).selections(invalidEmailErrorSelections).build(),
      CompiledField.Builder(
          name = "invalidPhoneErrorMessage",
          type = NullableTypes.nullableStringType.notNull()
      ).selections(invalidPhoneErrorSelections).build(),
      CompiledField.Builder(
          name = "initialErrorMessage",
          type = NullableTypes.nullableStringType
      ).selections(initialErrorSelections).build()
      )
}
