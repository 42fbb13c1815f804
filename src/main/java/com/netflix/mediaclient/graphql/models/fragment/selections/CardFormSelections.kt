/*
 * Builds a static tree of Apollo compiled selections for a card entry form, telling the client
 * which response fields to read and which types they have. Small private lists each describe one
 * nested object. Each holds a __typename field plus one of these: a string-field fragment, a
 * localized-string fragment, an image fragment or plain leaf fields. cardFieldSelections places
 * these lists under named fields, and selections() returns that root list. Object properties are
 * initialized top to bottom, so every list must be declared above the list that embeds it.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.BooleanTypes
import com.netflix.mediaclient.graphql.models.type.CardFormatTypes
import com.netflix.mediaclient.graphql.models.type.CompiledTypes
import com.netflix.mediaclient.graphql.models.type.DialogTypes
import com.netflix.mediaclient.graphql.models.type.ImageTypes
import com.netflix.mediaclient.graphql.models.type.IntTypes
import com.netflix.mediaclient.graphql.models.type.NullableStringTypes
import com.netflix.mediaclient.graphql.models.type.NullableTypes
import com.netflix.mediaclient.graphql.models.type.StringScalars
import com.netflix.mediaclient.graphql.models.type.ThreeDsTypes

/**
 * Holds no mutable state. Every list is built once in the object's initializer, and selections()
 * returns the same root list instance on every call.
 */
object CardFormSelections {
    /**
     * Sub-selection for encryptedCard. __typename is requested alongside the CLCSStringField
     * fragment, whose only possible type is CLCSStringField, so the fragment's fields from
     * StringFieldSelections apply only when the response type is CLCSStringField.
     */
    private val encryptedCardSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * cardNumber uses the same CLCSStringField shape as encryptedCard. In the root list it is a
     * non-null field, as encryptedCard is.
     */
    private val cardNumberSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * Localized message shape. The LocalizedString fragment lists nine concrete types. For
     * example, a response object whose __typename is DlocString matches, so its
     * LocalizedStringSelections fields are read. An object of any unlisted type keeps only
     * __typename. The root marks cardNumberInvalidMessage as non-null.
     */
    private val cardNumberInvalidMessageSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * expirationMonth input with the CLCSStringField shape. It is non-null in the root, as
     * expirationYear is.
     */
    private val expirationMonthSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * expirationYear input. This is a separate list with the same contents as the month list, so a
     * change to one does not alter the other.
     */
    private val expirationYearSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * Localized shape for expirationInvalidErrorMessage, which is non-null in the root.
     */
    private val expirationInvalidErrorMessageSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for expirationInPastErrorMessage. It uses the same nine possible types and
     * is non-null in the root.
     */
    private val expirationInPastErrorMessageSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * expirationTooFarInFutureErrorMessage is nullable in the root, unlike the other expiration
     * messages, so this selection applies only when the response carries an object there. The
     * related expirationMaxDateTime is a nullable leaf with no sub-selections.
     */
    private val expirationTooFarInFutureErrorMessageSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * name input with the CLCSStringField shape. It is non-null in the root, and it is the last
     * input declared non-null there. Every input listed after it is nullable.
     */
    private val nameSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * securityCode input, nullable in the root. Its paired securityCodeInvalidMessage is non-null,
     * so the declared types allow the input to be absent while the message object is still
     * present.
     */
    private val securityCodeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * Localized shape for securityCodeInvalidMessage. It is the only non-null message whose input,
     * paired by name, is nullable.
     */
    private val securityCodeInvalidMessageSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * postalCode input with the CLCSStringField shape. It is nullable in the root, and
     * postalCodeLabel is also nullable.
     */
    private val postalCodeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * customerIdentification input, nullable in the root together with
     * customerIdentificationLabel.
     */
    private val customerIdentificationSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * Localized shape for birthDateLabel, which is nullable in the root. It is the only label
     * placed in the root before the inputs it is named after.
     */
    private val birthDateLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * birthDate input with the CLCSStringField shape. birthDate, birthMonth and birthYear are all
     * nullable in the root.
     */
    private val birthDateSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * birthMonth input, with the same two-entry shape as the other string inputs.
     */
    private val birthMonthSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * birthYear input, with the same two-entry shape as the other string inputs.
     */
    private val birthYearSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSStringField", listOf("CLCSStringField")).selections(StringFieldSelections.selections()).build()
    )
    /**
     * Localized shape for cardNumberLabel. cardNumberLabel, expirationLabel and nameLabel are
     * non-null in the root. The security code, customer identification and postal code labels are
     * nullable.
     */
    private val cardNumberLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for expirationLabel, which is non-null in the root.
     */
    private val expirationLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for nameLabel, which is non-null in the root.
     */
    private val nameLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for securityCodeLabel. It is nullable in the root, like the securityCode
     * input.
     */
    private val securityCodeLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for customerIdentificationLabel, which is nullable in the root.
     */
    private val customerIdentificationLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Localized shape for postalCodeLabel, which is nullable in the root. It is the last of the
     * label lists.
     */
    private val postalCodeLabelSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * The help dialog uses plain leaf fields instead of a fragment. Only __typename and a non-null
     * key string are read from the dialog object, and the securityCodeHelpDialog field itself is
     * nullable in the root.
     */
    private val securityCodeHelpDialogSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledField.Builder("key", CompiledTypes.stringType.get().notNull()).build()
    )
    /**
     * Localized shape for securityCodeHelpDialogCloseDescription. It is nullable in the root, like
     * the dialog field it accompanies.
     */
    private val securityCodeHelpDialogCloseDescriptionSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy",
            "DlocNGPString",
            "DlocString",
            "GrowthLocalizedString",
            "LocalizedLocaleString",
            "NGPLocalizedString",
            "ObelixString",
            "OctoberSkyCountryName",
            "PulseLocalString"
        )).selections(LocalizedStringSelections.selections()).build()
    )
    /**
     * Image shape for a card format's icon. The CLCSImage fragment applies only when __typename is
     * CLCSImage. This list must stay above cardFormatsSelections, which embeds it.
     */
    private val iconSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSImage", listOf("CLCSImage")).selections(ImageSelections.selections()).build()
    )
    /**
     * Data read for each element of cardFormats. pattern is a non-null string. spaceIndices and
     * validLengths are nullable lists of non-null ints, because notNull() wraps the element type
     * before list() wraps it. For example, validLengths [15, 16] cannot contain a null item, but
     * the list itself may be absent. useLuhnCheck, cvvLength and icon are nullable.
     */
    private val cardFormatsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledField.Builder("pattern", CompiledTypes.stringType.get().notNull()).build(),
        CompiledField.Builder("spaceIndices", IntTypes.intType.get().notNull().list()).build(),
        CompiledField.Builder("validLengths", IntTypes.intType.get().notNull().list()).build(),
        CompiledField.Builder("useLuhnCheck", BooleanTypes.booleanType.get()).build(),
        CompiledField.Builder("cvvLength", IntTypes.intType.get()).build(),
        CompiledField.Builder("icon", ImageTypes.imageType.get()).selections(iconSelections).build()
    )
    /**
     * Shape for emvco3dsDeviceCollection, which is nullable in the root. The fragment matches only
     * its single listed type, and its fields come from DeviceCollectionConfigurationSelections.
     */
    private val emvco3dsDeviceCollectionSelections: List<CompiledSelection> = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledFragment.Builder("CLCSCardEmvcoThreeDsDeviceCollectionConfiguration", listOf("CLCSCardEmvcoThreeDsDeviceCollectionConfiguration")).selections(DeviceCollectionConfigurationSelections.selections()).build()
    )
    /**
     * Root list returned by selections(). It is declared last because object properties initialize
     * in declaration order and this initializer reads every list above it. Most fields attach a
     * sub-selection; expirationMaxDateTime is the only leaf. cardFormats is a nullable list of
     * non-null formats, again because notNull() is applied before list().
     */
    private val cardFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", CompiledTypes.stringType.get().notNull()).build(),
        CompiledField.Builder("encryptedCard", StringScalars.stringType.get().notNull()).selections(encryptedCardSelections).build(),
        CompiledField.Builder("cardNumber", StringScalars.stringType.get().notNull()).selections(cardNumberSelections).build(),
        CompiledField.Builder("cardNumberInvalidMessage", NullableStringTypes.stringType.get().notNull()).selections(cardNumberInvalidMessageSelections).build(),
        CompiledField.Builder("expirationMonth", StringScalars.stringType.get().notNull()).selections(expirationMonthSelections).build(),
        CompiledField.Builder("expirationYear", StringScalars.stringType.get().notNull()).selections(expirationYearSelections).build(),
        CompiledField.Builder("expirationInvalidErrorMessage", NullableStringTypes.stringType.get().notNull()).selections(expirationInvalidErrorMessageSelections).build(),
        CompiledField.Builder("expirationInPastErrorMessage", NullableStringTypes.stringType.get().notNull()).selections(expirationInPastErrorMessageSelections).build(),
        CompiledField.Builder("expirationMaxDateTime", NullableTypes.stringType.get()).build(),
        CompiledField.Builder("expirationTooFarInFutureErrorMessage", NullableStringTypes.stringType.get()).selections(expirationTooFarInFutureErrorMessageSelections).build(),
        CompiledField.Builder("name", StringScalars.stringType.get().notNull()).selections(nameSelections).build(),
        CompiledField.Builder("securityCode", StringScalars.stringType.get()).selections(securityCodeSelections).build(),
        CompiledField.Builder("securityCodeInvalidMessage", NullableStringTypes.stringType.get().notNull()).selections(securityCodeInvalidMessageSelections).build(),
        CompiledField.Builder("postalCode", StringScalars.stringType.get()).selections(postalCodeSelections).build(),
        CompiledField.Builder("customerIdentification", StringScalars.stringType.get()).selections(customerIdentificationSelections).build(),
        CompiledField.Builder("birthDateLabel", NullableStringTypes.stringType.get()).selections(birthDateLabelSelections).build(),
        CompiledField.Builder("birthDate", StringScalars.stringType.get()).selections(birthDateSelections).build(),
        CompiledField.Builder("birthMonth", StringScalars.stringType.get()).selections(birthMonthSelections).build(),
        CompiledField.Builder("birthYear", StringScalars.stringType.get()).selections(birthYearSelections).build(),
        CompiledField.Builder("cardNumberLabel", NullableStringTypes.stringType.get().notNull()).selections(cardNumberLabelSelections).build(),
        CompiledField.Builder("expirationLabel", NullableStringTypes.stringType.get().notNull()).selections(expirationLabelSelections).build(),
        CompiledField.Builder("nameLabel", NullableStringTypes.stringType.get().notNull()).selections(nameLabelSelections).build(),
        CompiledField.Builder("securityCodeLabel", NullableStringTypes.stringType.get()).selections(securityCodeLabelSelections).build(),
        CompiledField.Builder("customerIdentificationLabel", NullableStringTypes.stringType.get()).selections(customerIdentificationLabelSelections).build(),
        CompiledField.Builder("postalCodeLabel", NullableStringTypes.stringType.get()).selections(postalCodeLabelSelections).build(),
        CompiledField.Builder("securityCodeHelpDialog", DialogTypes.dialogType.get()).selections(securityCodeHelpDialogSelections).build(),
        CompiledField.Builder("securityCodeHelpDialogCloseDescription", NullableStringTypes.stringType.get()).selections(securityCodeHelpDialogCloseDescriptionSelections).build(),
        CompiledField.Builder("cardFormats", CardFormatTypes.cardFormat.get().notNull().list()).selections(cardFormatsSelections).build(),
        CompiledField.Builder("emvco3dsDeviceCollection", ThreeDsTypes.threeDsType.get()).selections(emvco3dsDeviceCollectionSelections).build()
    )

    /** Root selections of the card form, one field per input, label and message. */
    @JvmStatic
    fun selections(): List<CompiledSelection> = cardFieldSelections
}
