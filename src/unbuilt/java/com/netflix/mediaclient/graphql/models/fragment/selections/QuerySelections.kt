/*
 * Builds, once, the Apollo compiled selection tree for a response object whose concrete type
 * varies: three shared scalar fields, then one inline fragment for each concrete type, where most
 * fragments take their fields from the selections() of another selection object. The whole tree is
 * assembled inside the init block, pulling in each nested list as it goes, and is then stored in a
 * private property. After that, selections() does no work beyond returning that stored list.
 * Callers only read the tree. Building it depends on every nested selection object being able to
 * produce its list while this object is still initializing.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.Types
import com.netflix.mediaclient.graphql.models.type.CLCSIgnite as CLCSIgniteType

/**
 * Compiled selection set for an object that can be any of many concrete types. The parser uses the
 * __typename value to choose which inline fragment applies. Each fragment here lists only its own
 * type name in possibleTypes, so at most one fragment matches a given response object. A typename
 * with no fragment in this list still parses, but it yields only __typename, key and testId.
 */
object QuerySelections {
    /**
     * Fields for the CLCSInterstitialLegacyUMA branch: a single nullable payload string. It is a
     * scalar with no sub-selection, so the list holds no __typename of its own.
     */
    private val __payload: List<CompiledSelection>

    /**
     * Top-level list returned by selections(). It is built once when the object initializes, and
     * every caller gets this same instance, so it must be treated as read-only.
     */
    private val __root: List<CompiledSelection>

    /**
     * Runs on first access to the object. Each Xxx.selections() call below makes that other object
     * initialize first, so all nested lists exist before this list is built.
     */
    init {
        // This local val shadows the property, and __root below reads the local directly. It must
        // therefore be declared before __root, whose last fragment refers to it.
        val __payload = listOf<CompiledSelection>(
                CompiledField.Builder(
                        name = "payload", type = Types.string.type()
                ).build()
        )
        // Both vals are declared without initializers, so Kotlin requires this init block to
        // assign each of them exactly once before the object can be used; removing this line would
        // fail to compile. Here the property receives the same list instance the fragment below
        // uses, so no copy is made.
        this.__payload = __payload
        // __typename is required because it decides which fragment matches. It and key are
        // declared non-null, while testId is the only optional field shared by every type. After
        // these come one fragment per concrete type. A new concrete type needs its own entry here;
        // without one, its type-specific fields are never requested or parsed. The entries do not
        // all follow the same pattern: the CLCSLoader branch takes LoaderSelections rather than a
        // type-named object, and CLCSInterstitialLegacyUMA takes the local __payload list.
        val __root = listOf<CompiledSelection>(
                CompiledField.Builder(
                        name = "__typename", type = Types.string.type().notNull()
                ).build(),
                CompiledField.Builder(
                        name = "key", type = Types.string.type().notNull()
                ).build(),
                CompiledField.Builder(
                        name = "testId", type = Types.string.type()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSModal",
                        possibleTypes = listOf("CLCSModal")
                ).selections(CLCSModal.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSBanner",
                        possibleTypes = listOf("CLCSBanner")
                ).selections(CLCSBanner.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSToast",
                        possibleTypes = listOf("CLCSToast")
                ).selections(CLCSToast.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSFullPage",
                        possibleTypes = listOf("CLCSFullPage")
                ).selections(CLCSFullPage.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSOverlay",
                        possibleTypes = listOf("CLCSOverlay")
                ).selections(CLCSOverlay.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSLegalFooterModal",
                        possibleTypes = listOf("CLCSLegalFooterModal")
                ).selections(CLCSLegalFooterModal.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSVerticalStack",
                        possibleTypes = listOf("CLCSVerticalStack")
                ).selections(CLCSVerticalStack.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSHorizontalStack",
                        possibleTypes = listOf("CLCSHorizontalStack")
                ).selections(CLCSHorizontalStack.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSLayout",
                        possibleTypes = listOf("CLCSLayout")
                ).selections(CLCSLayout.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSButton",
                        possibleTypes = listOf("CLCSButton")
                ).selections(CLCSButton.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSIcon",
                        possibleTypes = listOf("CLCSIcon")
                ).selections(CLCSIcon.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSImageComponent",
                        possibleTypes = listOf("CLCSImageComponent")
                ).selections(CLCSImageComponent.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSText",
                        possibleTypes = listOf("CLCSText")
                ).selections(CLCSText.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSHorizontalDivider",
                        possibleTypes = listOf("CLCSHorizontalDivider")
                ).selections(CLCSHorizontalDivider.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSSpacer",
                        possibleTypes = listOf("CLCSSpacer")
                ).selections(CLCSSpacer.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSInput",
                        possibleTypes = listOf("CLCSInput")
                ).selections(CLCSInput.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPhoneInput",
                        possibleTypes = listOf("CLCSPhoneInput")
                ).selections(CLCSPhoneInput.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSEmailPhoneInput",
                        possibleTypes = listOf("CLCSEmailPhoneInput")
                ).selections(CLCSEmailPhoneInput.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPasswordInput",
                        possibleTypes = listOf("CLCSPasswordInput")
                ).selections(CLCSPasswordInput.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSCheckbox",
                        possibleTypes = listOf("CLCSCheckbox")
                ).selections(CLCSCheckbox.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPinEntry",
                        possibleTypes = listOf("CLCSPinEntry")
                ).selections(CLCSPinEntry.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSStaticList",
                        possibleTypes = listOf("CLCSStaticList")
                ).selections(CLCSStaticList.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSSelectableCard",
                        possibleTypes = listOf("CLCSSelectableCard")
                ).selections(CLCSSelectableCard.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSInputCopyLink",
                        possibleTypes = listOf("CLCSInputCopyLink")
                ).selections(CLCSInputCopyLink.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSDivider",
                        possibleTypes = listOf("CLCSDivider")
                ).selections(CLCSDivider.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSTag",
                        possibleTypes = listOf("CLCSTag")
                ).selections(CLCSTag.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSTextLink",
                        possibleTypes = listOf("CLCSTextLink")
                ).selections(CLCSTextLink.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSSelect",
                        possibleTypes = listOf("CLCSSelect")
                ).selections(CLCSSelect.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSLegalCheckbox",
                        possibleTypes = listOf("CLCSLegalCheckbox")
                ).selections(CLCSLegalCheckbox.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSButtonCountdown",
                        possibleTypes = listOf("CLCSButtonCountdown")
                ).selections(CLCSButtonCountdown.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSButtonLink",
                        possibleTypes = listOf("CLCSButtonLink")
                ).selections(CLCSButtonLink.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSButtonGroup",
                        possibleTypes = listOf("CLCSButtonGroup")
                ).selections(CLCSButtonGroup.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSAlert",
                        possibleTypes = listOf("CLCSAlert")
                ).selections(CLCSAlert.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPlanSelection",
                        possibleTypes = listOf("CLCSPlanSelection")
                ).selections(CLCSPlanSelection.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPaymentFormCard",
                        possibleTypes = listOf("CLCSPaymentFormCard")
                ).selections(CLCSPaymentFormCard.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPaymentFormUpi",
                        possibleTypes = listOf("CLCSPaymentFormUpi")
                ).selections(CLCSPaymentFormUpi.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPaymentFormPhoneEntry",
                        possibleTypes = listOf("CLCSPaymentFormPhoneEntry")
                ).selections(CLCSPaymentFormPhoneEntry.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPaymentCardVerification",
                        possibleTypes = listOf("CLCSPaymentCardVerification")
                ).selections(CLCSPaymentCardVerification.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSDatePicker",
                        possibleTypes = listOf("CLCSDatePicker")
                ).selections(CLCSDatePicker.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSListItemAction",
                        possibleTypes = listOf("CLCSListItemAction")
                ).selections(CLCSListItemAction.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSFieldDependentContent",
                        possibleTypes = listOf("CLCSFieldDependentContent")
                ).selections(CLCSFieldDependentContent.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSDynamicText",
                        possibleTypes = listOf("CLCSDynamicText")
                ).selections(CLCSDynamicText.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSLoader",
                        possibleTypes = listOf("CLCSLoader")
                ).selections(LoaderSelections.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSRadio",
                        possibleTypes = listOf("CLCSRadio")
                ).selections(CLCSRadio.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSLegalCheckboxGroup",
                        possibleTypes = listOf("CLCSLegalCheckboxGroup")
                ).selections(CLCSLegalCheckboxGroup.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSCountdownLabel",
                        possibleTypes = listOf("CLCSCountdownLabel")
                ).selections(CLCSCountdownLabel.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSThreatMetrixSentinel",
                        possibleTypes = listOf("CLCSThreatMetrixSentinel")
                ).selections(CLCSThreatMetrixSentinel.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSIgnite",
                        possibleTypes = listOf("CLCSIgnite")
                ).selections(CLCSIgnite.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSMountingObserver",
                        possibleTypes = listOf("CLCSMountingObserver")
                ).selections(CLCSMountingObserver.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPlayerAdUi",
                        possibleTypes = listOf("CLCSPlayerAdUi")
                ).selections(CLCSPlayerAdUi.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSGradientBorderContainer",
                        possibleTypes = listOf("CLCSGradientBorderContainer")
                ).selections(CLCSGradientBorderContainer.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSNetflixLogo",
                        possibleTypes = listOf("CLCSNetflixLogo")
                ).selections(CLCSNetflixLogo.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSNetflixWordmark",
                        possibleTypes = listOf("CLCSNetflixWordmark")
                ).selections(CLCSNetflixWordmark.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSPriceChangeCardRow",
                        possibleTypes = listOf("CLCSPriceChangeCardRow")
                ).selections(CLCSPriceChangeCardRow.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSActionListItem",
                        possibleTypes = listOf("CLCSActionListItem")
                ).selections(CLCSActionListItem.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSThemeOverride",
                        possibleTypes = listOf("CLCSThemeOverride")
                ).selections(CLCSThemeOverride.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSAvatar",
                        possibleTypes = listOf("CLCSAvatar")
                ).selections(CLCSAvatar.selections()
                ).build(),
                CompiledFragment.Builder(
                        typeCondition = "CLCSInterstitialLegacyUMA",
                        possibleTypes = listOf("CLCSInterstitialLegacyUMA")
                ).selections(__payload
                ).build()
        )
        // Assigned last, after every nested selections() call has returned. selections() hands out
        // this same instance on every call.
        this.__root = __root
    }

    /**
     * JvmStatic adds a static method on the class, so Java code can call
     * QuerySelections.selections() without going through INSTANCE. Kotlin callers see no
     * difference. Calling it does no building; it returns the list stored at the end of init.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = __root
}
