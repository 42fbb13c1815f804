/*
 * Builds, once when the object is first used, the Apollo compiled selection tree used to read a
 * list item out of a GraphQL response. Each nested object field (accessibility description, title,
 * children, style, icon, initial error message, onPress) gets its own sub-list. Most sub-lists
 * hold a non-null __typename plus a type-conditioned fragment that takes its fields from another
 * selections object; the children sub-list instead reads a bare key. The init block assigns every
 * sub-list before listItemSelections, because that top-level list refers to them. selections()
 * hands back that one prebuilt list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ComponentType
import com.netflix.mediaclient.data.graphql.fragment.selections.DesignIconSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.BoxStyleSelections as ContainerStyleSelections
import com.netflix.mediaclient.graphql.models.type.ContainerStyleType
import com.netflix.mediaclient.graphql.models.type.DesignIconType
import com.netflix.mediaclient.graphql.models.type.EffectType
import com.netflix.mediaclient.graphql.models.type.ListItemActionType
import com.netflix.mediaclient.graphql.models.type.ListItemSizeType
import com.netflix.mediaclient.graphql.models.type.LocalizedStringType
import com.netflix.mediaclient.graphql.models.type.StringType
import com.netflix.mediaclient.graphql.models.type.TrackingInfoType

/** Compiled GraphQL selections for a list item and its nested fields. */
object ListItemSelections {
   /**
    * Sub-selection for accessibilityDescription; it has the same shape as titleSelections and
    * initialErrorMessageSelections, each reading the LocalizedString fragment.
    */
   private val accessibilityDescriptionSelections: List<CompiledSelection>

   /**
    * Each child component is read only as its __typename and key, so no further child fields come
    * from this selection.
    */
   private val childrenSelections: List<CompiledSelection>

   private val iconSelections: List<CompiledSelection>

   private val initialErrorMessageSelections: List<CompiledSelection>

   /**
    * Top-level selection returned by selections(); it is assigned last in init because it refers
    * to every other list here.
    */
   private val listItemSelections: List<CompiledSelection>

   /**
    * Sub-selection for onPress, conditioned on the CLCSEffect fragment.
    */
   private val onPressSelections: List<CompiledSelection>

   private val styleSelections: List<CompiledSelection>

   private val titleSelections: List<CompiledSelection>

   /**
    * Assignment order matters: the seven sub-lists must exist before listItemSelections is built
    * from them.
    */
   init {
      // The LocalizedStringSelections fields apply only when __typename is one of these nine
      // listed types, which is why __typename is selected next to the fragment.
      accessibilityDescriptionSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder(
               "LocalizedString",
               listOf(
                  "CLCSLegacyMessagingCopy",
                  "DlocNGPString",
                  "DlocString",
                  "GrowthLocalizedString",
                  "LocalizedLocaleString",
                  "NGPLocalizedString",
                  "ObelixString",
                  "OctoberSkyCountryName",
                  "PulseLocalString"
               )
            )
            .selections(LocalizedStringSelections.selections())
            .build()
      )
      // Same localized-string shape as accessibilityDescriptionSelections, built as a separate
      // list for the title field.
      titleSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder(
               "LocalizedString",
               listOf(
                  "CLCSLegacyMessagingCopy",
                  "DlocNGPString",
                  "DlocString",
                  "GrowthLocalizedString",
                  "LocalizedLocaleString",
                  "NGPLocalizedString",
                  "ObelixString",
                  "OctoberSkyCountryName",
                  "PulseLocalString"
               )
            )
            .selections(LocalizedStringSelections.selections())
            .build()
      )
      // No fragment here, so per child only the type name and key are requested.
      childrenSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledField.Builder(
               "key",
               StringType.Companion.type().notNull()
            )
            .build()
      )
      // A single possible type, CLCSContainerStyle; its fields come from
      // ContainerStyleSelections.root, which is the imported alias for BoxStyleSelections.
      styleSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSContainerStyle", listOf("CLCSContainerStyle"))
            .selections(ContainerStyleSelections.root)
            .build()
      )
      // The icon's fields come from DesignIconSelections.root() and apply only to the
      // CLCSDesignIcon type.
      iconSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder("CLCSDesignIcon", listOf("CLCSDesignIcon"))
            .selections(DesignIconSelections.root())
            .build()
      )
      // Same localized-string fragment again, used for initialErrorMessage.
      initialErrorMessageSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder(
               "LocalizedString",
               listOf(
                  "CLCSLegacyMessagingCopy",
                  "DlocNGPString",
                  "DlocString",
                  "GrowthLocalizedString",
                  "LocalizedLocaleString",
                  "NGPLocalizedString",
                  "ObelixString",
                  "OctoberSkyCountryName",
                  "PulseLocalString"
               )
            )
            .selections(LocalizedStringSelections.selections())
            .build()
      )
      // The EffectSelections fields are read only when __typename matches one of these 41 listed
      // effect types; any other type yields just __typename.
      onPressSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledFragment.Builder(
               "CLCSEffect",
               listOf(
                  "CLCSAdLogging",
                  "CLCSClearSystemToasts",
                  "CLCSClientDebugLogging",
                  "CLCSClientLogging",
                  "CLCSDelay",
                  "CLCSDismiss",
                  "CLCSDismissCurrentExperience",
                  "CLCSEncryptCard",
                  "CLCSFieldDependentEffect",
                  "CLCSInAppNavigation",
                  "CLCSLoadInAppPurchaseMetadata",
                  "CLCSLogOut",
                  "CLCSMoveFocus",
                  "CLCSNavigateBack",
                  "CLCSNotifyCredentialsSubmitted",
                  "CLCSNtlLogging",
                  "CLCSOpenEmailClient",
                  "CLCSOpenWebView",
                  "CLCSPerformInAppPurchase",
                  "CLCSPollForScreenUpdate",
                  "CLCSPresentHook",
                  "CLCSReadPlatformProperty",
                  "CLCSRecaptchaExecute",
                  "CLCSRecaptchaInit",
                  "CLCSRecordRdidCtaConsent",
                  "CLCSRegisterAdAsset",
                  "CLCSReloadCurrentRoute",
                  "CLCSRequestScreenUpdate",
                  "CLCSSaveLoginInfo",
                  "CLCSSendFeedback",
                  "CLCSSequentialEffect",
                  "CLCSSetField",
                  "CLCSShowParentalGate",
                  "CLCSShowSystemAlert",
                  "CLCSShowSystemToast",
                  "CLCSSubmitAction",
                  "CLCSTriggerAdTech",
                  "CLCSTvReloadApp",
                  "CLCSTvSwitchToLegacyMoneyball",
                  "CLCSUnregisterAdAsset",
                  "CLCSUpdateField"
               )
            )
            .selections(EffectSelections.selections())
            .build()
      )
      // Only __typename is non-null at this level, and every other field may be absent. children
      // and size are renamed in the response to listItemChildren and listItemSize by their
      // aliases. For children, notNull().list() makes the list itself nullable while its elements
      // are not: a null list is allowed, but [null] is not.
      listItemSelections = listOf(
         CompiledField.Builder(
               "__typename",
               StringType.Companion.type().notNull()
            )
            .build(),
         CompiledField.Builder(
               "accessibilityDescription",
               LocalizedStringType.Companion.type()
            )
            .selections(accessibilityDescriptionSelections)
            .build(),
         CompiledField.Builder(
               "trackingInfo",
               TrackingInfoType.Companion.type()
            )
            .build(),
         CompiledField.Builder(
               "loggingViewName",
               StringType.Companion.type()
            )
            .build(),
         CompiledField.Builder(
               "title",
               LocalizedStringType.Companion.type()
            )
            .selections(titleSelections)
            .build(),
         CompiledField.Builder(
               "children",
               ComponentType.Companion.type().notNull().list()
            )
            .alias("listItemChildren")
            .selections(childrenSelections)
            .build(),
         CompiledField.Builder(
               "size",
               ListItemSizeType.Companion.type()
            )
            .alias("listItemSize")
            .build(),
         CompiledField.Builder(
               "style",
               ContainerStyleType.Companion.type()
            )
            .selections(styleSelections)
            .build(),
         CompiledField.Builder(
               "icon",
               DesignIconType.Companion.type()
            )
            .selections(iconSelections)
            .build(),
         CompiledField.Builder(
               "initialErrorMessage",
               LocalizedStringType.Companion.type()
            )
            .selections(initialErrorMessageSelections)
            .build(),
         CompiledField.Builder(
               "actionType",
               ListItemActionType.Companion.type()
            )
            .build(),
         CompiledField.Builder(
               "onPress",
               EffectType.Companion.type()
            )
            .selections(onPressSelections)
            .build()
      )
   }

   @JvmStatic
   public fun selections(): List<CompiledSelection> {
      // Returns the stored list itself, so every caller gets the same instance.
      return listItemSelections
   }
}
