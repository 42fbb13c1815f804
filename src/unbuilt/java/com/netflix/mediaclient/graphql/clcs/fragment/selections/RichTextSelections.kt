/*
 * Describes the fields requested for a text element. textSelections is the root, and the private
 * lists above it are the sub-selections for its three localized-string fields. The CLCSTextLike
 * fragment adds TextLikeSelections' fields at the root level when the object is a CLCSDynamicText
 * or CLCSText, alongside the fields listed directly. The public list is named textSelections, not
 * selections as in the sibling objects, and the private lists stay above it because object
 * properties initialize in declaration order.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.LocalizedFormattedStringType
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.graphql.clcs.type.TextLinkTypeEnum
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedStringFragmentSelections

/** Compiled GraphQL selections for a text-like element with plain and rich content. */
public object RichTextSelections {
    /**
     * __typename lets the client check whether the returned object is one of the nine listed
     * types. Only then are the LocalizedString fragment's fields read for it.
     */
    private val localizedStringSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
            "PulseLocalString"))
            .selections(LocalizedStringFragmentSelections.selections())
            .build())

    /**
     * Holds the same entries as localizedStringSelections, kept in its own list for plainContent.
     */
    private val plainContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedString", listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName",
            "PulseLocalString"))
            .selections(LocalizedStringFragmentSelections.selections())
            .build())

    /**
     * Only the three listed formatted-string types get the LocalizedFormattedString fields; any
     * other type returns just __typename.
     */
    private val richContentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("LocalizedFormattedString", listOf(
            "CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString", "ObelixFormattedString"))
            .selections(LocalizedFormattedStringSelections.selections)
            .build())

    /**
     * All fields beyond __typename are nullable, and textLinkType is an enum leaf with no
     * sub-selection. Example: for a CLCSText, the response holds TextLikeSelections' fields plus
     * the ones listed here. For a type outside CLCSDynamicText and CLCSText, only the directly
     * listed fields are filled.
     */
    @JvmStatic
    public val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type.notNull()).build(),
        CompiledFragment.Builder("CLCSTextLike", listOf("CLCSDynamicText", "CLCSText")).selections(TextLikeSelections.selections).build(),
        CompiledField.Builder("accessibilityDescription", LocalizedStringType.type)
            .selections(localizedStringSelections)
            .build(),
        CompiledField.Builder("plainContent", LocalizedStringType.type)
            .selections(plainContentSelections)
            .build(),
        CompiledField.Builder("richContent", LocalizedFormattedStringType.type)
            .selections(richContentSelections)
            .build(),
        CompiledField.Builder("textLinkType", TextLinkTypeEnum.type)
            .build())
}
