/*
 * Lays out page data as a vertical lazy list in which the screen dependency collector draws each
 * section. When the page counts as rendered, one impression-tracking item is added after the
 * sections. renderPage adds content padding and Render, through renderPageContent, does not. Both
 * draw a LazyColumn and then let the collector observe its scroll state. renderInList adds only
 * the section items to a list scope the caller already has.
 */
package com.netflix.depp.impl.pinot.page

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.ElementData
import com.netflix.depp.api.ElementRenderer
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.RenderResult
import com.netflix.depp.api.ScreenDependencyCollector
import com.netflix.depp.impl.impression.PinotImpressionItemGuardianImpl
import com.netflix.depp.impl.pinot.model.ServerElementPageData

/**
 * Full page renderer for Pinot.
 */
class PinotPageScreen : ElementRenderer {
    @Composable
    override fun Render(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ElementData,
        modifier: Modifier
    ) {
        // The cast throws if the state is not ServerElementPageData.
        renderPageContent(screenDependencyCollector, renderHandler, state as ServerElementPageData, modifier)
    }

    override fun renderInList(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ElementData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        // Unlike the composable paths, this adds no impression item and does not observe any list
        // state, so the caller's list must handle those.
        return renderPageItems(screenDependencyCollector, renderHandler, state as ServerElementPageData, scope, modifier)
    }

    @Composable
    fun renderPage(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        pageData: ServerElementPageData,
        contentPadding: PaddingValues,
        modifier: Modifier = Modifier
    ) {
        // The remembered state keeps the scroll position across recompositions and is the same
        // object handed to ObserveListState below.
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = contentPadding
        ) {
            // Sections get a fresh Modifier, so the caller's modifier styles only the column
            // itself and never the section items.
            if (renderPageItems(screenDependencyCollector, renderHandler, pageData, this, Modifier) == RenderResult.Rendered) {
                // Declared after every section item, so the tracker is always the last item in the
                // list.
                item {
                    // A new guardian instance is created each time this item composes.
                    PinotImpressionItemGuardianImpl().TrackImpression(pageData, Modifier)
                }
            }
        }

        // Runs after the column is declared and takes the same listState, so the collector sees
        // the scrolling of this very list.
        screenDependencyCollector.ObserveListState(renderHandler, pageData, listState)
    }

    @Composable
    private fun renderPageContent(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        pageData: ServerElementPageData,
        modifier: Modifier
    ) {
        // Same as renderPage except that no content padding is applied.
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState
        ) {
            if (renderPageItems(screenDependencyCollector, renderHandler, pageData, this, Modifier) == RenderResult.Rendered) {
                item {
                    PinotImpressionItemGuardianImpl().TrackImpression(pageData, Modifier)
                }
            }
        }

        screenDependencyCollector.ObserveListState(renderHandler, pageData, listState)
    }

    private fun renderPageItems(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ServerElementPageData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        // PageData is the only branch, so the result comes from how its sections respond.
        return when(state) {
            is ServerElementPageData.PageData -> {
                // Every section is offered to the collector; the page counts as rendered when any
                // section reports Rendered.
                var anyRendered = false
                // The loop does not stop at the first Rendered, because each section must still
                // add its items to the scope.
                for (metadata in state.sections) {
                    if (screenDependencyCollector.renderElement(renderHandler, scope, metadata) == RenderResult.Rendered) {
                        anyRendered = true
                    }
                }
                // For example, with three sections where only the second reports Rendered, the
                // result is Rendered right away.
                if (anyRendered) {
                    return RenderResult.Rendered
                }

                // No section reported Rendered; it counts as rendered when it holds sections.
                if (state.sections.isNotEmpty() && !renderHandler.hasPendingTargets()) {
                    // A page without sections, and pending targets, force Skipped.
                    RenderResult.Rendered
                } else {
                    // Three sections that all skip, with no pending targets, give Rendered, so the
                    // impression item is still added. Zero sections, or any pending target, give
                    // Skipped.
                    RenderResult.Skipped
                }
            }
        }
    }
}
