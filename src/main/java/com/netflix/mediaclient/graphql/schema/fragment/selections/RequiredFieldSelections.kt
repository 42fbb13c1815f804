/*
 * Describes a required field entry: a non-null key and value, a non-null accessibility description
 * and field object, and an optional label. Three aliases rename accessibilityDescription, field
 * and value in the response. The nested text and field objects are resolved through fragments
 * whose contents come from LocalizedStringSelections and StringFieldSelections.
 */
package com.netflix.mediaclient.graphql.schema.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.schema.type.FieldType
import com.netflix.mediaclient.graphql.schema.type.LocalizedStringType
import com.netflix.mediaclient.graphql.schema.type.StringType

// Compiled selections for a required string field with its label and accessibility text.
object RequiredFieldSelections {
    /**
     * Localized text for the accessibility description. The fragment covers nine concrete string
     * types and yields only __typename for any other type.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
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
            ).selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * The field object is read in detail only when its __typename is CLCSStringField. Another type
     * still passes the non-null check but contributes no fields beyond __typename.
     */
    private val stringFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledFragment.Builder(
                    "CLCSStringField",
                    listOf(
                            "CLCSStringField"
                    )
            ).selections(StringFieldSelections.selections()).build()
    )

    /**
     * Has the same content as localizedStringSelections, kept separate for the optional label.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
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
            ).selections(LocalizedStringSelections.selections()).build()
    )

    /**
     * The response keys are requiredAccessibilityDescription, requiredField and requiredValue
     * instead of the schema names, so readers must use the aliases. label is the only nullable
     * field, so a missing label is accepted, while a missing key, value, description or field is
     * not.
     */
    private val requiredFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("key", StringType.Companion.type().notNull()).build(),
            CompiledField.Builder("accessibilityDescription", LocalizedStringType.Companion.type().notNull())
                    .alias("requiredAccessibilityDescription").selections(localizedStringSelections).build(),
            CompiledField.Builder("field", FieldType.Companion.type().notNull())
                    .alias("requiredField").selections(stringFieldSelections).build(),
            CompiledField.Builder("value", StringType.Companion.type().notNull())
                    .alias("requiredValue").build(),
            CompiledField.Builder("label", LocalizedStringType.Companion.type())
                    .selections(labelSelections).build()
    )

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the prebuilt list; nothing is rebuilt per call.
        return requiredFields
    }
}
