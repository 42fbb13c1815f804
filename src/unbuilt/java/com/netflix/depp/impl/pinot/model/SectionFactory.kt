package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotPageFragment

/**
 * index is passed on as the offset added to each section's position.
 */
fun PinotPageFragment.createSections(index: Int): List<ServerElementSectionData> {
    return buildSections(index)
}

// Section positions are offset by [metrics].
internal fun PinotPageFragment.buildSections(metrics: Int = 0): List<ServerElementSectionData> {
    val baseCursor = this.metadata.cursorInfo?.cursor ?: ""
    val section = this.sections?.edges

    // A null edge list gives an empty list. Edges with no sectionFragment or an unknown typename
    // are dropped, but they still use up a position. For example, with metrics 10 the third edge
    // gets globalIndex 12 even if the second edge was dropped.
    return section?.asSequence()?.mapIndexedNotNull { index, item ->
        val entity = item.node.content?.sectionFragment ?: return@mapIndexedNotNull null
        val globalIndex = index + metrics
        val endCursor = item.node.endCursor
        val impressionToken = item.node.impressionToken

        // Single-item and zero-items sections get the impressionToken. Carousel, list and gallery
        // sections get the endCursor and a requestId instead.
        when (entity.typename) {
            "PinotSingleItemSection" -> ServerElementSectionData.SingleItemSectionData(
                entity,
                baseCursor,
                globalIndex,
                impressionToken,
                entity.info?.value
            )
            "PinotZeroItemsSection" -> ServerElementSectionData.ZeroItemsSectionData(
                entity,
                baseCursor,
                globalIndex,
                impressionToken,
                entity.info?.value
            )
            "PinotCarouselSection" ->
                ServerElementSectionData.CarouselSectionData(
                    entity,
                    baseCursor,
                    globalIndex,
                    endCursor,
                    entity.info?.value,
                    requestId = entity.carouselSection?.content?.requestFragment?.request?.id
                )
            "PinotListSection" ->
                ServerElementSectionData.ListSectionData(
                    entity,
                    baseCursor,
                    globalIndex,
                    endCursor,
                    entity.info?.value,
                    requestId = entity.listSection?.content?.requestFragment?.request?.id
                )
            "PinotGallerySection" -> ServerElementSectionData.GallerySectionData(
                entity,
                baseCursor,
                globalIndex,
                endCursor,
                entity.info?.value,
                requestId = entity.gallerySection?.content?.requestFragment?.request?.id
            )
            else -> null
        }
    }?.toList().orEmpty()
}
