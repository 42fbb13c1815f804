/*
 * Turns a page fragment's section edges into typed section data by dispatching on each node's
 * GraphQL type name, with createSections as the public entry that forwards its index as the
 * position offset. Edges with no section data or an unlisted type are dropped. The result is empty
 * when the page has no sections or no edges.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage as PinotPageFragment

fun PinotPageFragment.createSections(index: Int): List<ServerElementSectionData> {
    return buildSections(index)
}

// Section positions are offset by [metrics].
internal fun PinotPageFragment.buildSections(metrics: Int = 0): List<ServerElementSectionData> {
    // A missing sections block or page info gives an empty cursor, and every built section carries
    // this value.
    val baseCursor = this.sections?.pageInfo?.endCursor ?: ""
    val section = this.sections?.edges

    return section?.asSequence()?.mapIndexedNotNull { index, item ->
        val entity = item.pinotSectionEdge.node?.pinotSectionData ?: return@mapIndexedNotNull null
        // Example: with metrics 3 and edges 0 to 2, where edge 1 has no data, the two sections get
        // positions 3 and 5.
        val globalIndex = index + metrics
        // This is the edge's own cursor, separate from the page-level end cursor held in
        // baseCursor.
        val endCursor = item.pinotSectionEdge.cursor
        val impressionToken = item.pinotSectionEdge.id

        // Every section gets its edge id as its token. Carousel, list and gallery sections also get
        // the edge's cursor.
        when (entity.__typename) {
            "PinotSingleItemSection" -> ServerElementSectionData.SingleItemSectionData(
                entity,
                baseCursor,
                globalIndex,
                impressionToken,
                entity.loggingData?.trackId
            )
            "PinotZeroItemsSection" -> ServerElementSectionData.ZeroItemSectionData(
                entity,
                baseCursor,
                globalIndex,
                impressionToken,
                entity.loggingData?.trackId
            )
            "PinotCarouselSection" ->
                ServerElementSectionData.CarouselSectionData(
                    entity,
                    baseCursor,
                    globalIndex,
                    impressionToken,
                    entity.loggingData?.trackId,
                    endCursor
                )
            "PinotListSection" ->
                ServerElementSectionData.ListItemSectionData(
                    entity,
                    baseCursor,
                    globalIndex,
                    impressionToken,
                    entity.loggingData?.trackId,
                    endCursor
                )
            "PinotGallerySection" -> ServerElementSectionData.GalleryItemSectionData(
                entity,
                baseCursor,
                globalIndex,
                impressionToken,
                entity.loggingData?.trackId,
                endCursor
            )
            else -> null
        }
    }?.toList().orEmpty()
}
