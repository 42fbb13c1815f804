/*
 * Builds the nested selection-set description of a checkbox-group fragment as Apollo compiled
 * selections: the public selections list names the group's fields, and each object-typed field
 * points to one of the private lists above it for its own subfields. Each nested list asks for
 * __typename and then a type-conditioned fragment, so a subfield's inner fields apply only when
 * the returned type is one of the listed possible types. The private lists must stay declared
 * above the lists that use them, because the object's properties are initialized top to bottom.
 */
package com.netflix.mediaclient.graphql.generated.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.generated.type.CheckboxTypes
import com.netflix.mediaclient.graphql.generated.type.FieldTypes
import com.netflix.mediaclient.graphql.generated.type.LinkAppearanceTypes
import com.netflix.mediaclient.graphql.generated.type.RichTextTypes
import com.netflix.mediaclient.graphql.generated.type.StringTypes
import com.netflix.mediaclient.graphql.generated.type.TextTypes
import com.netflix.mediaclient.graphql.generated.type.TrackingTypes

object CheckboxSelections {
    /**
     * Subfields of the group's accessibilityDescription: when __typename is one of the nine listed
     * LocalizedString types, the fields from LocalizedStringSelections.fields are included, and
     * for any other type only __typename is described. For example, a DlocString value gets the
     * localized-string fields, while a type outside the list gets none.
     */
    private val accessibilityDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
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
        ).selections(LocalizedStringSelections.fields).build()
    )

    /**
     * Same shape as accessibilityDescription but a separate list instance, so editing one leaves
     * checkAllLabel's subfields unchanged; if the set of LocalizedString types must change, each
     * copy in this object has to be edited.
     */
    private val checkAllLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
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
        ).selections(LocalizedStringSelections.fields).build()
    )

    /**
     * Rich variant of the check-all label: it matches only the three LocalizedFormattedString
     * types and takes FormattedStringSelections.fields instead of the localized-string fields.
     */
    private val checkAllRichLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
            )
        ).selections(FormattedStringSelections.fields).build()
    )

    /**
     * errorMessage uses the same LocalizedString condition and fields as the labels; it is
     * selected at group level only, not for each checkbox.
     */
    private val errorMessage: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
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
        ).selections(LocalizedStringSelections.fields).build()
    )

    /**
     * Per-checkbox copy of the accessibility description subfields, used by checkboxFields rather
     * than by the group-level selections.
     */
    private val checkboxAccessibilityDescription: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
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
        ).selections(LocalizedStringSelections.fields).build()
    )

    /**
     * Subfields of each checkbox's label, matched against the same nine LocalizedString types.
     */
    private val checkboxLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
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
        ).selections(LocalizedStringSelections.fields).build()
    )

    /**
     * Each checkbox's richLabel subfields, limited to the three LocalizedFormattedString types,
     * like checkAllRichLabel.
     */
    private val checkboxRichLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "LocalizedFormattedString",
            possibleTypes = listOf(
                "CLCSLegacyMessagingFormattedCopy",
                "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
            )
        ).selections(FormattedStringSelections.fields).build()
    )

    /**
     * The fragment's type condition and its only possible type are both CLCSBooleanField, so
     * BooleanFieldSelections.fields apply only when the field's __typename is exactly that name.
     */
    private val checkboxField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSBooleanField",
            possibleTypes = listOf(
                "CLCSBooleanField"
            )
        ).selections(BooleanFieldSelections.fields).build()
    )

    /**
     * Fields of one checkbox element. Besides its labels, each checkbox carries its boolean field
     * and a linkAppearance; trackingInfo, loggingViewName and linkAppearance have no sub-list, so
     * they are treated as leaf values.
     */
    private val checkboxFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledField.Builder(name = "accessibilityDescription", type = TextTypes.textType).selections(checkboxAccessibilityDescription).build(),
        CompiledField.Builder(name = "trackingInfo", type = TrackingTypes.trackingType).build(),
        CompiledField.Builder(name = "loggingViewName", type = StringTypes.stringType).build(),
        CompiledField.Builder(name = "label", type = TextTypes.textType).selections(checkboxLabel).build(),
        CompiledField.Builder(name = "richLabel", type = RichTextTypes.richTextType).selections(checkboxRichLabel).build(),
        CompiledField.Builder(name = "field", type = FieldTypes.fieldType).selections(checkboxField).build(),
        CompiledField.Builder(name = "linkAppearance", type = LinkAppearanceTypes.linkAppearanceType).build()
    )

    @JvmStatic
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringTypes.stringType.notNull()).build(),
        CompiledField.Builder(name = "accessibilityDescription", type = TextTypes.textType).selections(accessibilityDescription).build(),
        CompiledField.Builder(name = "loggingViewName", type = StringTypes.stringType).build(),
        CompiledField.Builder(name = "trackingInfo", type = TrackingTypes.trackingType).build(),
        CompiledField.Builder(name = "checkAllLabel", type = TextTypes.textType).selections(checkAllLabel).build(),
        CompiledField.Builder(name = "checkAllRichLabel", type = RichTextTypes.richTextType).selections(checkAllRichLabel).build(),
        CompiledField.Builder(name = "errorMessage", type = TextTypes.textType).selections(errorMessage).build(),
        CompiledField.Builder(name = "checkboxes", type = CheckboxTypes.checkboxType.notNull().list()).selections(checkboxFields).build()
    )
}
