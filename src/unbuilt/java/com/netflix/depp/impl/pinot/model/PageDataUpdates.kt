/*
 * Replaces the helper fragment of one section in a page and refreshes its request id, returning a
 * new page built from copied sections.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionFragment

fun ServerElementPageData.PageData.updateSectionAt(
    index: Int,
    helper: PinotSectionFragment,
): ServerElementPageData.PageData {
    val updatedSections = this.sections.mapIndexed { sectionIndex, section ->
        if (sectionIndex == index) {
            // The request id is read from the part of the helper that matches the section's kind,
            // so a helper without that part sets it to null. Items are kept, and any other section
            // kind is returned unchanged.
            when (section) {
                is ServerElementSectionData.GallerySectionData -> section.copy(
                    helper = helper,
                    requestId = helper.gallerySection?.content?.requestFragment?.request?.id,
                    items = section.items,
                )
                is ServerElementSectionData.CarouselSectionData -> section.copy(
                    helper = helper,
                    requestId = helper.carouselSection?.content?.requestFragment?.request?.id,
                    items = section.items,
                )
                is ServerElementSectionData.ListSectionData -> section.copy(
                    helper = helper,
                    requestId = helper.listSection?.content?.requestFragment?.request?.id,
                    items = section.items,
                )
                else -> section
            }
        } else {
            section
        }
    }

    // An index outside the list matches no section, so the new page holds the same sections as the
    // input.
    return ServerElementPageData.PageData(this.pageInfo, updatedSections)
}
