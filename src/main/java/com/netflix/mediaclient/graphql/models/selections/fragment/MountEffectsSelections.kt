/*
 * Describes which fields to fetch for an element that carries optional mount and unmount effects
 * and keyed content. Each nested field gets its own selection list. The two effect lists narrow
 * their field through a `CLCSEffect` fragment, whose inner fields come from
 * EffectSelections.root(). The content list asks only for `__typename` and `key`. Every list is
 * built once at object initialisation, in declaration order. The three nested lists are declared
 * before compositeSelections, which reads them as it is built, and root() returns that finished
 * composite list.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.types.ContentType
import com.netflix.mediaclient.graphql.models.types.EffectType
import com.netflix.mediaclient.graphql.models.types.StringType

/** Compiled GraphQL selections for an element with mount/unmount effects and keyed content. */
object MountEffectsSelections {
    /**
     * `__typename` is always requested so the response reader can tell which concrete type
     * arrived. The fragment's fields are applied only when that name is in possibleTypes. For
     * example, a `CLCSDelay` value gets the EffectSelections fields, while a type name missing
     * from the list yields only `__typename`. A new effect type therefore has to be added to this
     * list to be read in full.
     */
    private val mountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf(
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
        ).selections(EffectSelections.root()).build()
    )

    /**
     * Same contents as mountSelections, kept as a separate list. An edit to the effect type list
     * must be made in both places, or onMount and onUnmount values of the same type will be read
     * differently.
     */
    private val unmountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSEffect",
            possibleTypes = listOf(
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
        ).selections(EffectSelections.root()).build()
    )

    /**
     * Same two fields as ContentKeySelections, written inline here rather than taken from
     * ContentKeySelections.root().
     */
    private val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "key",
            type = StringType.Companion.type().notNull()
        ).build()
    )

    /**
     * `onMount` and `onUnmount` lack notNull, so either may be null or absent in a response.
     * `content` is declared non-null, so a null value there does not match the declared type. Each
     * nested field reads the selection list built above it, which is why those lists come first.
     */
    private val compositeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "onMount",
            type = EffectType.Companion.type()
        ).selections(mountSelections).build(),
        CompiledField.Builder(
            name = "onUnmount",
            type = EffectType.Companion.type()
        ).selections(unmountSelections).build(),
        CompiledField.Builder(
            name = "content",
            type = ContentType.Companion.type().notNull()
        ).selections(contentSelections).build()
    )

    /**
     * Hands every caller the same prebuilt list; nothing here copies or rebuilds it.
     */
    @JvmStatic
    fun root(): List<CompiledSelection> = compositeSelections
}
