/*
 * Describes the fields of a selectable payment option: a non-null `value` string, an optional
 * localized `label`, an optional `image` and a list of `additionalOptions`. Each object-valued
 * field has its own selection list. That list pairs `__typename` with a type-conditioned fragment
 * whose inner fields come from LocalizedStringSelections, ImageSelections or
 * AdditionalOptionSelections. compositeSelections is assembled last from those lists and returned
 * by root().
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.types.AdditionalOptionType
import com.netflix.mediaclient.graphql.models.types.ImageType
import com.netflix.mediaclient.graphql.models.types.LocalizedStringType
import com.netflix.mediaclient.graphql.models.types.StringType

/** Compiled GraphQL selections for a payment option with label, image and additional options. */
object PaymentSelectOptionSelections {
    /**
     * The label's LocalizedString fields are read only when the returned `__typename` matches one
     * of these nine concrete types. Any other type name leaves the label with just `__typename`.
     */
    private val labelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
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
        ).selections(LocalizedStringSelections.root()).build()
    )

    /**
     * Type condition and sole possible type are the same name, so the ImageSelections fields apply
     * only to a `CLCSImage`.
     */
    private val imageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSImage",
            possibleTypes = listOf("CLCSImage")
        ).selections(ImageSelections.root()).build()
    )

    /**
     * Applies AdditionalOptionSelections to each element of `additionalOptions`, but only to
     * elements whose `__typename` is `CLCSPaymentSelectAdditionalOption`.
     */
    private val additionalOptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CLCSPaymentSelectAdditionalOption",
            possibleTypes = listOf("CLCSPaymentSelectAdditionalOption")
        ).selections(AdditionalOptionSelections.root()).build()
    )

    /**
     * In `additionalOptions`, notNull() wraps the element type before list() wraps it. Its
     * elements are therefore non-null, while the list itself may be null. For example, `[]` and a
     * null list both fit the declared type, but `[null]` does not.
     */
    private val compositeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "value",
            type = StringType.Companion.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = LocalizedStringType.Companion.type()
        ).selections(labelSelections).build(),
        CompiledField.Builder(
            name = "image",
            type = ImageType.Companion.type()
        ).selections(imageSelections).build(),
        CompiledField.Builder(
            name = "additionalOptions",
            type = AdditionalOptionType.Companion.type().notNull().list()
        ).selections(additionalOptionSelections).build()
    )

    /**
     * Returns the shared composite list built at initialisation.
     */
    @JvmStatic
    fun root(): List<CompiledSelection> = compositeSelections
}
