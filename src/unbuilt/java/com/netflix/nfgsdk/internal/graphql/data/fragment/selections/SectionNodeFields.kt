/*
 * Describes a section edge: a required id and cursor, plus an optional node read through
 * __typename and an inline fragment on PinotBaseSection. The fragment lists nine concrete section
 * types and applies PinotBaseSectionFields.selections only when the node's __typename is one of
 * them. blockSelections precedes nodeFields so it is already built when nodeFields initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalar
import com.netflix.nfgsdk.internal.graphql.data.type.SectionNodeType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar

/**
 * Compiled selections for a section edge: its id, cursor and section node.
 */
object SectionNodeFields {
    /**
     * Matching is by exact name, so a section type absent from possibleTypes has only its
     * __typename read.
     */
    private val blockSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "__typename", type = StringScalar.type)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PinotBaseSection",
            possibleTypes = listOf(
                "AB71816_PinotContainerSection",
                "PinotCarouselSection",
                "PinotContainerSection",
                "PinotGallerySection",
                "PinotListSection",
                "PinotNestedCarouselSection",
                "PinotSingleItemSection",
                "PinotSlideshowSection",
                "PinotZeroItemsSection"
            )
        )
            .selections(PinotBaseSectionFields.selections)
            .build()
    )

    private val nodeFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            name = "id", type = IdScalar.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "cursor", type = StringScalar.type.notNull())
            .build(),
        CompiledField.Builder(
            name = "node", type = SectionNodeType.type)
            .selections(blockSelections)
            .build()
    )

    /**
     * Exposes the list built at initialization; every access returns that same instance.
     */
    val selections: List<CompiledSelection>
        get() = nodeFields
}
