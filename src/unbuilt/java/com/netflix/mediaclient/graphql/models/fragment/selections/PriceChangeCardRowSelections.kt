/*
 * Builds a nested tree of compiled GraphQL selections for a price change card row and exposes its
 * root list through selections(). Leaf lists are built first and then wrapped by field and
 * fragment entries that reference them, so each property must already hold its list when a later
 * one reads it. Most levels start with a non-null __typename field followed by type-conditioned
 * fragments, which lets each response object be matched to the right fragment. The root and two of
 * its children are assigned in the init block, which runs after all the initialized properties
 * above it.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.AccessibilityTypes
import com.netflix.mediaclient.graphql.models.type.ColorTypes
import com.netflix.mediaclient.graphql.models.type.GraphQlTypes
import com.netflix.mediaclient.graphql.models.type.LabelTypes
import com.netflix.mediaclient.graphql.models.type.ObjectTypes
import com.netflix.mediaclient.graphql.models.type.StyleTypes
import com.netflix.mediaclient.graphql.models.type.SuffixTypes
import com.netflix.mediaclient.graphql.models.type.TypographyTypes
import com.netflix.mediaclient.graphql.models.type.ValueTypes
import com.netflix.mediaclient.graphql.models.type.CLCSDesignColor
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment

/**
 * GraphQL selection set for a price change card row: accessibility description,
 * container style, the aliased price change label and the aliased price change value.
 */
object PriceChangeCardRowSelections {
    /**
     * Assigned in init: a __typename field plus a LocalizedString fragment, used as the
     * sub-selection of the root's accessibilityDescription.
     */
    private val localizedStringField: List<CompiledSelection>
    /**
     * Assigned in init: __typename plus a CLCSContainerStyle fragment, nested under the root's
     * style field.
     */
    private val containerStyleSelections: List<CompiledSelection>
    /**
     * Read only by priceChangeLabelSelections, where it becomes the contents of a
     * CLCSTextProperties fragment, so that fragment holds a second fragment on the same type.
     */
    private val textPropertiesSelections: List<CompiledSelection> = listOf(
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(CLCSTextProperties.selections())
            .build()
    )
    /**
     * Sub-selection of the label field in the label-with-suffix branch. Unlike
     * textPropertiesSelections, it requests __typename before the fragment.
     */
    private val textPropertiesWithTypename: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(CLCSTextProperties.selections())
            .build()
    )
    /**
     * Nested under the color field of colorAndTypographyFields. The CLCSDesignColor fragment takes
     * its fields from DesignColorSelections.
     */
    private val designColorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSDesignColor", listOf("CLCSDesignColor"))
            .selections(DesignColorSelections.selections())
            .build()
    )
    /**
     * Nested under the typography field of colorAndTypographyFields.
     */
    private val designTypographySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSDesignTypography", listOf("CLCSDesignTypography"))
            .selections(CLCSDesignTypography.selections())
            .build()
    )
    /**
     * Sub-selection of suffixStyle. Color and typography are both nullable object fields, and each
     * resolves its own __typename and fragment.
     */
    private val colorAndTypographyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "color",
            type = ColorTypes.colorType.type()
        )
            .selections(designColorSelections)
            .build(),
        CompiledField.Builder(
            name = "typography",
            type = TypographyTypes.typographyType.type()
        )
            .selections(designTypographySelections)
            .build()
    )
    /**
     * Fields of the CLCSPriceChangeCardRowLabelWithSuffix branch; both label and suffixStyle are
     * declared non-null.
     */
    private val labelAndSuffixFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = ObjectTypes.objectType.type().notNull()
        )
            .selections(textPropertiesWithTypename)
            .build(),
        CompiledField.Builder(
            name = "suffixStyle",
            type = SuffixTypes.suffixType.type().notNull()
        )
            .selections(colorAndTypographyFields)
            .build()
    )
    /**
     * Sub-selection of the aliased priceChangeLabel. The server's __typename decides whether the
     * plain CLCSTextProperties branch or the label-with-suffix branch applies, since each fragment
     * lists exactly one possible type.
     */
    private val priceChangeLabelSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(textPropertiesSelections)
            .build(),
        CompiledFragment.Builder(
            "CLCSPriceChangeCardRowLabelWithSuffix",
            listOf("CLCSPriceChangeCardRowLabelWithSuffix")
        )
            .selections(labelAndSuffixFields)
            .build()
    )
    /**
     * Same entries as textPropertiesSelections but held in a separate list. It is nested inside
     * the CLCSTextProperties fragment of priceChangeSelections.
     */
    private val textPropertiesOnlySelections: List<CompiledSelection> = listOf(
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(CLCSTextProperties.selections())
            .build()
    )
    /**
     * currentSelections and upcomingSelections hold the same entries as separate lists, one for
     * each field of the transition branch.
     */
    private val currentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(CLCSTextProperties.selections())
            .build()
    )
    private val upcomingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(CLCSTextProperties.selections())
            .build()
    )
    /**
     * Fields of the CLCSPriceChangeCardRowTransition branch: the current and upcoming texts, both
     * declared non-null.
     */
    private val currentUpcomingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "current",
            type = ObjectTypes.objectType.type().notNull()
        )
            .selections(currentSelections)
            .build(),
        CompiledField.Builder(
            name = "upcoming",
            type = ObjectTypes.objectType.type().notNull()
        )
            .selections(upcomingSelections)
            .build()
    )
    /**
     * Sub-selection of the aliased priceChangeValue. Either plain text properties or a
     * current-to-upcoming transition applies, chosen by __typename.
     */
    private val priceChangeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.stringType.type().notNull()
        )
            .build(),
        CompiledFragment.Builder("CLCSTextProperties", listOf("CLCSTextProperties"))
            .selections(textPropertiesOnlySelections)
            .build(),
        CompiledFragment.Builder(
            "CLCSPriceChangeCardRowTransition",
            listOf("CLCSPriceChangeCardRowTransition")
        )
            .selections(currentUpcomingFields)
            .build()
    )
    /**
     * Root list returned by selections(). It is assigned last because it refers, directly or
     * through nesting, to every other top-level list.
     */
    private val latestDiffSelections: List<CompiledSelection>

    @JvmStatic
    fun selections(): List<CompiledSelection> {
        return latestDiffSelections;
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block runs after
     * every initialized property above it, and priceChangeLabelSelections and
     * priceChangeSelections are already built here. Moving this block above them would make the
     * root read them before they are assigned.
     */
    init {
        // The fragment's fields apply only when __typename is one of these nine concrete type
        // names.
        localizedStringField = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQlTypes.stringType.type().notNull()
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
                .selections(LocalizedStringFragment.selections())
                .build()
        )
        // Must be assigned before latestDiffSelections, which reads it through the style field.
        containerStyleSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQlTypes.stringType.type().notNull()
            )
                .build(),
            CompiledFragment.Builder("CLCSContainerStyle", listOf("CLCSContainerStyle"))
                .selections(CLCSContainerStyle.selections())
                .build()
        )
        // Assigned after localizedStringField and containerStyleSelections, which it reads. The
        // aliases make the response carry label and value under the keys priceChangeLabel and
        // priceChangeValue. At this level only __typename and label are non-null.
        latestDiffSelections = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQlTypes.stringType.type().notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "accessibilityDescription",
                type = AccessibilityTypes.stringType.type()
            )
                .selections(PriceChangeCardRowSelections.localizedStringField)
                .build(),
            CompiledField.Builder(
                name = "style",
                type = StyleTypes.styleType.type()
            )
                .selections(PriceChangeCardRowSelections.containerStyleSelections)
                .build(),
            CompiledField.Builder(
                name = "label",
                type = LabelTypes.labelType.type().notNull()
            )
                .alias("priceChangeLabel")
                .selections(PriceChangeCardRowSelections.priceChangeLabelSelections)
                .build(),
            CompiledField.Builder(
                name = "value",
                type = ValueTypes.valueType.type()
            )
                .alias("priceChangeValue")
                .selections(PriceChangeCardRowSelections.priceChangeSelections)
                .build()
        )
    }
}
