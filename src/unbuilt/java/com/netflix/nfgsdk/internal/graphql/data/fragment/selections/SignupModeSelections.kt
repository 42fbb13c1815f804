/*
 * Tells an Apollo parser which fields to read from a signup-mode object, based on that object's
 * concrete type. The root list selects __typename and then holds one type-conditioned fragment for
 * each of six concrete mode types, so the __typename in a response decides which field set
 * applies. Every nested object field follows the same pattern: a non-null __typename, then a
 * fragment that hands off to another selections object such as LocaleValueSelections,
 * LocaleFormattedValueSelections, TextInputConfigurationSelections or ConsentSelections. All lists
 * are read-only values built once, when the object is initialized on first use, and root() returns
 * the finished top-level list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Account
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsent
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Icon
import com.netflix.nfgsdk.internal.graphql.data.type.LabeledButton
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedFormattedString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedString
import com.netflix.nfgsdk.internal.graphql.data.type.PlanFeature

/**
 * Compiled GraphQL selections for the signup modes, with one inline fragment per mode.
 * Properties are initialized in declaration order, so nested selections come first.
 */
object SignupModeSelections {

    @JvmStatic
    fun root(): List<CompiledSelection> = rootSelections

    /**
     * Selection set for the registration-mode title. The non-null __typename comes first so that
     * the concrete type of the returned object is known. The LocalizedString fragment then applies
     * only when that name is one of its nine possible types, and its fields come from
     * LocaleValueSelections.root(). Example: a title whose __typename is "DlocString" matches and
     * gets the locale value fields. A title whose __typename is not in the list yields only
     * __typename.
     */
    private val titleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Same shape as the title list, but used for the registration description. It is a separate
     * list, so editing its possible types changes this field only and leaves the title untouched.
     */
    private val descriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Selection set for the email input configuration. The fragment's type condition and its only
     * possible type are the same name, so any object whose __typename is
     * AcquisitionTextInputConfiguration receives the fields from TextInputConfigurationSelections.
     */
    private val emailSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AcquisitionTextInputConfiguration",
            possibleTypes = listOf("AcquisitionTextInputConfiguration")
        ).selections(
            selections = TextInputConfigurationSelections.root()
        ).build()
    )

    /**
     * Same shape as the email list and also delegates to TextInputConfigurationSelections, so both
     * inputs are parsed with one field set. A change to that shared root() reaches email and
     * password together.
     */
    private val passwordSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AcquisitionTextInputConfiguration",
            possibleTypes = listOf("AcquisitionTextInputConfiguration")
        ).selections(
            selections = TextInputConfigurationSelections.root()
        ).build()
    )

    /**
     * Applied to each element of the registration consents list, not to the list as a whole. An
     * element gets the ConsentSelections fields only when its __typename is AcquisitionConsent.
     */
    private val consentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
        ).selections(
            selections = ConsentSelections.root()
        ).build()
    )

    /**
     * Selection set for the text label of the registration submit button. It uses the same
     * LocalizedString fragment and possible types as the other plain localized text fields.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Only the label of the submit button is requested. The label type has no notNull wrapper, so
     * this selection allows a button whose label is null.
     */
    private val submitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
        ).selections(
            selections = labelSelections
        ).build()
    )

    /**
     * Applied to each element of the registration footerLines list. Every line is matched against
     * the nine LocalizedString possible types on its own, so lines of different concrete types can
     * sit in one list.
     */
    private val footerLinesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Fields read when the root object is NGPSignupRegistrationMode. Object-valued fields nest the
     * lists declared above. privacyStatementURL has no sub-selections and is a nullable string.
     * consents and footerLines are nullable lists of non-null items: the list itself may be null,
     * but an element inside it may not. Example: consents of [c1, c2] gives two elements, each
     * parsed with consentsSelections. A list such as [c1, null] does not fit the non-null item
     * type.
     */
    private val registrationModeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
        ).selections(
            selections = titleSelections
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
        ).selections(
            selections = descriptionSelections
        ).build(),
        CompiledField.Builder(
            name = "email",
            type = AcquisitionTextInputConfiguration.type
        ).selections(
            selections = emailSelections
        ).build(),
        CompiledField.Builder(
            name = "password",
            type = AcquisitionTextInputConfiguration.type
        ).selections(
            selections = passwordSelections
        ).build(),
        CompiledField.Builder(
            name = "consents",
            type = AcquisitionConsent.type.notNull().list()
        ).selections(
            selections = consentsSelections
        ).build(),
        CompiledField.Builder(
            name = "submit",
            type = LabeledButton.type
        ).selections(
            selections = submitSelections
        ).build(),
        CompiledField.Builder(
            name = "privacyStatementURL",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "footerLines",
            type = LocalizedString.type.notNull().list()
        ).selections(
            selections = footerLinesSelections
        ).build()
    )

    /**
     * Title selection for the order-confirm mode. It matches the nine LocalizedString possible
     * types and delegates to LocaleValueSelections.
     */
    private val orderConfirmTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * The order-confirm mode requests only a nullable title. An object of this type therefore
     * yields at most __typename plus that one title.
     */
    private val orderConfirmSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
        ).selections(
            selections = orderConfirmTitleSelections
        ).build()
    )

    /**
     * ownerGuid is a non-null ID, while isNonMember is a nullable boolean. An account object must
     * therefore carry an owner id but may leave the flag null. Neither field has sub-selections,
     * because both are scalars.
     */
    private val accountFieldsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ownerGuid",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isNonMember",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The account field itself is nullable, so a membership-active response may have no account at
     * all. The non-null ownerGuid rule applies only once an account object is present.
     */
    private val membershipActiveSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = Account.type
        ).selections(
            selections = accountFieldsSelections
        ).build()
    )

    /**
     * Title selection for the returning-account mode. It uses the same LocalizedString fragment
     * pattern as the other titles.
     */
    private val returningTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Unlike most text fields here, the returning-account description uses
     * LocalizedFormattedString. Its fragment lists three possible types and pulls its fields from
     * LocaleFormattedValueSelections rather than LocaleValueSelections. Example: a __typename of
     * "DlocString" does not match this fragment, so only __typename would be read.
     */
    private val returningDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
            )
        ).selections(
            selections = LocaleFormattedValueSelections.root()
        ).build()
    )

    /**
     * Label selection for the returning-account continue button. It matches the nine
     * LocalizedString possible types.
     */
    private val returningLabelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * The continue button requests only its nullable label, the same way the submit and accept
     * buttons do.
     */
    private val continueSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
        ).selections(
            selections = returningLabelSelections
        ).build()
    )

    /**
     * Fields for NGPSignupReturningAccountMode: title, description and continue, each nullable.
     * The description's field type, LocalizedFormattedString, must agree with the fragment
     * condition in returningDescriptionSelections. Pairing it with a LocalizedString list would
     * ask for fields the formatted types do not carry.
     */
    private val returningSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
        ).selections(
            selections = returningTitleSelections
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = LocalizedFormattedString.type
        ).selections(
            selections = returningDescriptionSelections
        ).build(),
        CompiledField.Builder(
            name = "continue",
            type = LabeledButton.type
        ).selections(
            selections = continueSelections
        ).build()
    )

    /**
     * Title selection for the account-confirm mode, following the plain LocalizedString pattern.
     */
    private val accountConfirmTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * The account-confirm description is formatted text, like the returning-account description.
     * It matches the three LocalizedFormattedString types and reads its fields through
     * LocaleFormattedValueSelections.
     */
    private val accountConfirmDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
            )
        ).selections(
            selections = LocaleFormattedValueSelections.root()
        ).build()
    )

    /**
     * Disclaimer text for the account-confirm mode. It is matched against the nine LocalizedString
     * possible types.
     */
    private val disclaimerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Used for one consent object rather than a list. It shares ConsentSelections with both
     * consents lists, so all three consent fields are read with the same field set.
     */
    private val primaryConsentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
        ).selections(
            selections = ConsentSelections.root()
        ).build()
    )

    /**
     * Applied to each element of the account-confirm consents list. It has the same shape as the
     * registration consents selection but is a separate list.
     */
    private val acceptConsentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AcquisitionConsent",
            possibleTypes = listOf("AcquisitionConsent")
        ).selections(
            selections = ConsentSelections.root()
        ).build()
    )

    /**
     * Applied to each line of the account-confirm footerLines list. Each line is matched against
     * the LocalizedString possible types on its own.
     */
    private val accountConfirmFooterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Label text for the account-confirm accept button.
     */
    private val acceptLabelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * The accept button, like the other buttons, requests only its nullable label.
     */
    private val acceptSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = LocalizedString.type
        ).selections(
            selections = acceptLabelSelections
        ).build()
    )

    /**
     * Fields for NGPSignupAccountConfirmMode, the largest set, with nine fields. primaryConsent is
     * a single nullable consent, while consents is a nullable list of non-null consents.
     * termsOfUseURL and privacyStatementURL are nullable strings with no sub-selections. Example:
     * a response with primaryConsent p and consents [a, b] parses three consent objects, all
     * through ConsentSelections.
     */
    private val accountConfirmSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
        ).selections(
            selections = accountConfirmTitleSelections
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = LocalizedFormattedString.type
        ).selections(
            selections = accountConfirmDescriptionSelections
        ).build(),
        CompiledField.Builder(
            name = "disclaimer",
            type = LocalizedString.type
        ).selections(
            selections = disclaimerSelections
        ).build(),
        CompiledField.Builder(
            name = "primaryConsent",
            type = AcquisitionConsent.type
        ).selections(
            selections = primaryConsentSelections
        ).build(),
        CompiledField.Builder(
            name = "consents",
            type = AcquisitionConsent.type.notNull().list()
        ).selections(
            selections = acceptConsentsSelections
        ).build(),
        CompiledField.Builder(
            name = "termsOfUseURL",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "privacyStatementURL",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "footerLines",
            type = LocalizedString.type.notNull().list()
        ).selections(
            selections = accountConfirmFooterSelections
        ).build(),
        CompiledField.Builder(
            name = "accept",
            type = LabeledButton.type
        ).selections(
            selections = acceptSelections
        ).build()
    )

    /**
     * Title selection for the copy-link mode, following the plain LocalizedString pattern.
     */
    private val copyLinkTitleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Description selection for the copy-link mode. Unlike the returning and account-confirm
     * descriptions, it uses plain LocalizedString rather than the formatted type.
     */
    private val copyLinkDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Description text of each plan feature. It is matched against the nine LocalizedString
     * possible types.
     */
    private val planFeaturesDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Applied to each element of planFeatures. icon has no sub-selections, so it is read as a leaf
     * value of type Icon. description is a nullable localized string.
     */
    private val planFeaturesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "icon",
            type = Icon.type
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
        ).selections(
            selections = planFeaturesDescriptionSelections
        ).build()
    )

    /**
     * Text for the copy-link instruction, matched against the nine LocalizedString possible types
     * and delegated to LocaleValueSelections.
     */
    private val copyLinkInstructionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Text for the copyLink field itself. It has the same localized-string shape as the
     * instruction.
     */
    private val copyLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Text for the deferCopyLink field, which is also a plain localized string.
     */
    private val deferCopyLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Text for the signOut field in the copy-link mode.
     */
    private val signOutSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedString",
            possibleTypes = listOf(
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
        ).selections(
            selections = LocaleValueSelections.root()
        ).build()
    )

    /**
     * Fields for NGPSignupCopyLinkMode: six nullable localized strings, plus planFeatures, a
     * nullable list of non-null PlanFeature items. Example: planFeatures of [f1, f2, f3] gives
     * three elements, each read with planFeaturesSelections.
     */
    private val copyLinkModeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = LocalizedString.type
        ).selections(
            selections = copyLinkTitleSelections
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = LocalizedString.type
        ).selections(
            selections = copyLinkDescriptionSelections
        ).build(),
        CompiledField.Builder(
            name = "planFeatures",
            type = PlanFeature.type.notNull().list()
        ).selections(
            selections = planFeaturesSelections
        ).build(),
        CompiledField.Builder(
            name = "copyLinkInstruction",
            type = LocalizedString.type
        ).selections(
            selections = copyLinkInstructionSelections
        ).build(),
        CompiledField.Builder(
            name = "copyLink",
            type = LocalizedString.type
        ).selections(
            selections = copyLinkSelections
        ).build(),
        CompiledField.Builder(
            name = "deferCopyLink",
            type = LocalizedString.type
        ).selections(
            selections = deferCopyLinkSelections
        ).build(),
        CompiledField.Builder(
            name = "signOut",
            type = LocalizedString.type
        ).selections(
            selections = signOutSelections
        ).build()
    )

    /**
     * The top-level list that root() returns. __typename must be selected so that the response
     * type can be checked against each fragment. Each fragment lists only its own type, so at most
     * one fragment matches a given object. Example: the __typename "NGPSignupMembershipActiveMode"
     * selects only the account field. A __typename outside these six yields an object that carries
     * just __typename.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupRegistrationMode",
            possibleTypes = listOf("NGPSignupRegistrationMode")
        ).selections(
            selections = registrationModeSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupOrderConfirmMode",
            possibleTypes = listOf("NGPSignupOrderConfirmMode")
        ).selections(
            selections = orderConfirmSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupMembershipActiveMode",
            possibleTypes = listOf("NGPSignupMembershipActiveMode")
        ).selections(
            selections = membershipActiveSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupReturningAccountMode",
            possibleTypes = listOf("NGPSignupReturningAccountMode")
        ).selections(
            selections = returningSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupAccountConfirmMode",
            possibleTypes = listOf("NGPSignupAccountConfirmMode")
        ).selections(
            selections = accountConfirmSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPSignupCopyLinkMode",
            possibleTypes = listOf("NGPSignupCopyLinkMode")
        ).selections(
            selections = copyLinkModeSelections
        ).build()
    )
}
