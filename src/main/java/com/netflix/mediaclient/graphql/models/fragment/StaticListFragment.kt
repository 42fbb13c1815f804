/*
 * Holds immutable model classes for a static list: the list items plus optional size, type,
 * emphasis and spacing settings. Each nested class pairs a typename with a fragment it reuses,
 * such as a color, design icon or localized string fragment. Only the item list and the typenames
 * are required; every other part may be null.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.IconSize
import com.netflix.mediaclient.graphql.schema.type.StaticListSize as ListSize
import com.netflix.mediaclient.graphql.models.type.ListType
import com.netflix.mediaclient.graphql.models.type.SessionFragment
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment

data class StaticListFragment(
    val __typename: String,
    val items: List<Item>,
    val listSize: ListSize?,
    val listType: ListType?,
    val listEmphasis: Boolean?,
    val spaceBetweenListItems: SpaceBetweenListItems?
) : SessionFragment {
    data class Item(
        val __typename: String,
        val icon: Icon?,
        val title: Title?,
        val body: Body?
    )

    /**
     * Wraps an icon with its optional description, color and size; the glyph itself sits in the
     * nested Icon1.
     */
    data class Icon(
        val __typename: String,
        val accessibilityDescription: AccessibilityDescription?,
        val icon: Icon1?,
        val color: Color?,
        val size: IconSize?
    )

    data class Icon1(
        val __typename: String,
        val designIconFragment: DesignIconFragment
    )

    data class Color(
        val __typename: String,
        val colorFragment: ColorFragment
    )

    data class AccessibilityDescription(
        val __typename: String,
        val localizedStringFragment: LocalizedStringFragment
    )

    data class Title(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    )

    /**
     * Spacing is given as a design space size fragment, not as a raw number.
     */
    data class SpaceBetweenListItems(
        val __typename: String,
        val designSpaceSizeFragment: DesignSpaceSizeFragment
    )

    data class Body(
        val __typename: String,
        val localizedFormattedStringFragment: LocalizedFormattedStringFragment
    )
}
