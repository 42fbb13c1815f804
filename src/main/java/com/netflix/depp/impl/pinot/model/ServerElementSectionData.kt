/*
 * Models a server-described section as one of five variants, each wrapping the same section
 * fragment plus request, row, edge and tracking identifiers. The carousel, list and gallery
 * variants are paginated: each keeps a cursor and the entities already loaded, and appends
 * entities mapped from its own layout branch of the fragment.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.depp.api.FragmentDataModel
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionData as SectionFragment

/**
 * Being sealed, callers can match exhaustively on the five variants.
 */
sealed interface ServerElementSectionData : FragmentDataModel<SectionFragment>, SectionData {

    /**
     * Reads only the carousel branch; if that branch, its entities or its edges are null,
     * combinedItems equals previousItems.
     */
    data class CarouselSectionData(
        override val data: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PaginatedSectionData {
        /** create combined view consisting of the past batches of entityDataItems as well as this current sectionData's items */
        val combinedItems: List<ServerElementEntityData> =
            previousItems + (
                data.pinotCarouselSection?.entities?.pinotEntityConnection?.edges
                    ?.mapIndexedNotNull { index, item ->
                        item.node?.pinotUIEntity?.createEntityData(index + previousItems.size, this)
                    }.orEmpty()
                )
    }

    /**
     * Holds no cursor or previous items, so it takes no part in pagination.
     */
    data class SingleItemSectionData(
        override val data: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
    ) : ServerElementSectionData

    data class ListItemSectionData(
        override val data: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PaginatedSectionData {

        /**
         * Indices are offset by previousItems.size so numbering continues across pages: with 10
         * previous items and 5 edges, the new items get 10 to 14. An edge dropped for a null node
         * or entity still uses up its index, leaving a gap. Declared in the body, this list is
         * outside equals and the copy parameters, and is recomputed on every copy.
         */
        val combinedItems: List<ServerElementEntityData> =
            previousItems + (
                data.pinotListSection?.let { section ->
                    section.entities?.pinotEntityConnection?.edges
                        ?.mapIndexedNotNull { index, entity ->
                            entity.node?.pinotUIEntity?.createEntityData(index + previousItems.size, this)
                        }
                }
                    .orEmpty()
                )
    }

    data class GalleryItemSectionData(
        override val data: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        override val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList(),
    ) : ServerElementSectionData, PaginatedSectionData {

        /**
         * Same merge as the list variant, but reads only the gallery branch.
         */
        val combinedItems: List<ServerElementEntityData> =
            previousItems + (
                data.pinotGallerySection?.let { section ->
                    section.entities?.pinotEntityConnection?.edges
                        ?.mapIndexedNotNull { index, entity ->
                            entity.node?.pinotUIEntity?.createEntityData(index + previousItems.size, this)
                        }
                }
                    .orEmpty()
                )
    }

    /**
     * Carries the same identifiers as the single-item variant, and no entities are mapped from it
     * here.
     */
    data class ZeroItemSectionData(
        override val data: SectionFragment,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
    ) : ServerElementSectionData
}
