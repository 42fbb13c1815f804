/*
 * Sends section data to a section composable chosen by its variant, either drawn in place through
 * RouteSection or added to a lazy list through routeSectionItems. RouteSection skips standard and
 * billboard sections with no items and multi-headline sections with no headlines, while
 * single-item and entity-collection sections are composed whatever their contents.
 * routeSectionItems gives billboard and multi-headline data their own lazy builders and wraps
 * every other variant in one lazy item that calls back into RouteSection, so the same empty checks
 * and variant dispatch apply there.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.LazySectionResult
import com.netflix.depp.api.ResolverThunks
import com.netflix.depp.api.SectionRouter
import com.netflix.depp.api.SectionRouterContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Routes each [ServerElementSectionData] variant to its section composable,
 * either directly or as lazy list content.
 */
class PinotSectionRouter : SectionRouter<ServerElementSectionData> {
    @Composable
    override fun RouteSection(
        context: SectionRouterContext,
        thunks: ResolverThunks,
        sectionData: ServerElementSectionData,
        modifier: Modifier,
    ) {
        when (sectionData) {
            is ServerElementSectionData.Standard -> {
                // An empty item list composes nothing for this section, leaving no visible output.
                if (sectionData.items.isNotEmpty()) {
                    StandardSection(context, thunks, sectionData)
                }
            }
            is ServerElementSectionData.Billboard -> {
                if (sectionData.items.isNotEmpty()) {
                    BillboardSection(context, thunks, sectionData)
                }
            }
            is ServerElementSectionData.MultiHeadline -> {
                // Multi-headline data is gated on its headlines rather than on items.
                if (sectionData.headlines.isNotEmpty()) {
                    MultiHeadlineSection(context, thunks, sectionData)
                }
            }
            is ServerElementSectionData.SingleItemSectionData -> {
                SingleItemSection(context, thunks, sectionData)
            }
            is ServerElementSectionData.EntityCollection -> {
                EntityCollectionSection(context, thunks, sectionData)
            }
            // Gallery, carousel, list and row sections have no section composable here and draw
            // nothing.
            else -> Unit
        }
    }

    /**
     * Billboard and multi-headline data return whatever their lazy builder reports; every other
     * variant adds exactly one item and reports Handled.
     */
    override fun routeSectionItems(
        context: SectionRouterContext,
        thunks: ResolverThunks,
        sectionData: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier,
    ): LazySectionResult = when (sectionData) {
        is ServerElementSectionData.Billboard -> scope.BillboardSectionLazy(context, thunks, sectionData)
        is ServerElementSectionData.MultiHeadline -> scope.MultiHeadlineSectionLazy(context, thunks, sectionData)
        else -> {
            // The remaining variants are rendered as a single lazy item
            scope.item(contentType = "PinotEntityCollectionSectionRouter") {
                // Because the empty checks run inside the item, an empty standard section still
                // occupies one lazy item slot that composes nothing.
                RouteSection(context, thunks, sectionData, modifier)
            }
            LazySectionResult.Handled
        }
    }
}
