/*
 * Describes a template item as one of two nullable shapes, with an optional order in each. One
 * shape is flexible with a Size, and the other uses a fixed column count, so callers must check
 * which one is present.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.Size
import com.netflix.mediaclient.graphql.models.type.TemplateItem

data class TemplateItemFragment(
    val __typename: String,
    val onCLCSTemplateItemFlexible: OnCLCSTemplateItemFlexible?,
    val onCLCSTemplateItemNumColumns: OnCLCSTemplateItemNumColumns?
) : TemplateItem {
    data class OnCLCSTemplateItemFlexible(
        val order: Int?,
        val size: Size
    )

    data class OnCLCSTemplateItemNumColumns(
        val order: Int?,
        val numColumns: Int
    )
}
