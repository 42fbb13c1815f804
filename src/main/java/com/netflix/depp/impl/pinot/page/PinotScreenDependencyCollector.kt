/*
 * Turns a page's section elements into horizontal rows inside the page's lazy list, and turns what
 * gets composed or scrolled into paging and impression events. renderElement adds at most one list
 * item per section and never ends the list, while ObserveListState watches the page list's layout
 * separately. Every event, whether from an entity, a row's end or the page's end, goes through the
 * same handler's eventSink.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.ElementData
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.RenderResult
import com.netflix.depp.api.ScreenDependencyCollector
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.entity.PinotEntityRenderer
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import kotlinx.coroutines.flow.filter

/**
 * Draws a Pinot page's sections: each section with entities is one row of them, each entity drawn by
 * [PinotEntityRenderer]. An entity composed tells its impression, the last one of a row asks for the
 * section's next entities, and the page's list scrolled to its end asks for the next sections.
 */
class PinotScreenDependencyCollector : ScreenDependencyCollector {
    /**
     * Elements that are not sections add nothing, and neither do section kinds without entities,
     * so the caller moves on to the next element.
     */
    override fun renderElement(renderHandler: RenderHandler, scope: LazyListScope, element: ElementData): RenderResult {
        val section = element as? ServerElementSectionData ?: return RenderResult.Skipped
        val entities = section.entities()
        // An empty section would otherwise be a list item holding an empty row.
        if (entities.isEmpty()) return RenderResult.Skipped
        // The shared content type lets the lazy list reuse one section row's composition for
        // another.
        scope.item(contentType = "PinotSectionRow") {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(entities) { index, entity ->
                    LaunchedEffect(entity) { renderHandler.eventSink()(UiEvent(entity, UiEvent.SystemEvent.Impression)) }
                    // With 5 entities only index 4 sends ScrollToEnd. Because the effect is keyed
                    // on the section, it does not resend while that item stays composed, but a new
                    // section object relaunches it.
                    if (index == entities.lastIndex) {
                        LaunchedEffect(section) { renderHandler.eventSink()(UiEvent(section, UiEvent.SystemEvent.ScrollToEnd)) }
                    }
                    // This collector is handed on as the entity renderer's
                    // ScreenDependencyCollector.
                    PinotEntityRenderer().Render(this@PinotScreenDependencyCollector, renderHandler, entity, Modifier)
                }
            }
        }
        // Skipped even after adding the row, so the elements after this section are still
        // rendered.
        return RenderResult.Skipped
    }

    @Composable
    override fun ObserveListState(renderHandler: RenderHandler, page: ElementData, listState: LazyListState) {
        // Only loaded pages are watched; any other page state launches nothing.
        val pageData = page as? ServerElementPageData.PageData ?: return
        LaunchedEffect(listState, pageData) {
            // With 10 items and index 9 visible this is true. With an empty list it is false,
            // because a null index never equals -1. snapshotFlow emits only on change, so each
            // arrival at the end sends one event, not one per frame.
            snapshotFlow { listState.layoutInfo.run { visibleItemsInfo.lastOrNull()?.index == totalItemsCount - 1 } }
                .filter { it }
                .collect { renderHandler.eventSink()(UiEvent(pageData, UiEvent.SystemEvent.ScrollToEnd)) }
        }
    }

    private fun ServerElementSectionData.entities() = when (this) {
        is ServerElementSectionData.CarouselSectionData -> combinedItems
        is ServerElementSectionData.ListItemSectionData -> combinedItems
        is ServerElementSectionData.GalleryItemSectionData -> combinedItems
        else -> emptyList()
    }
}
