package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment

/** A server element a renderer draws: a page, a section or an entity. */
interface ElementData

/** A page model that holds the server fragment it was built from. */
interface FragmentDataHolder<T : Fragment.Data> : FragmentModel<T>, ElementData {
    val data: T
}

/** The sections' name for [FragmentDataHolder]. */
typealias FragmentDataModel<T> = FragmentDataHolder<T>

/** Whether a renderer ended the list at an element ([Rendered]) or the next elements follow ([Skipped]). */
enum class RenderResult { Rendered, Skipped }

/** Where a renderer sends the events of what it drew (clicks, impressions, scroll to end). */
interface RenderHandler {
    fun eventSink(): (UiEvent<*, FragmentModel<*>, Enum<*>>) -> Unit

    /** True while a section asked for is still loading. */
    fun hasPendingTargets(): Boolean
}

/** Draws the elements a page holds, and follows the page's list. */
interface ScreenDependencyCollector {
    fun renderElement(renderHandler: RenderHandler, scope: LazyListScope, element: ElementData): RenderResult

    @Composable
    fun ObserveListState(renderHandler: RenderHandler, page: ElementData, listState: androidx.compose.foundation.lazy.LazyListState)
}

/** Draws one kind of server element, on its own or as items of a lazy list. */
interface ElementRenderer {
    @Composable
    fun Render(screenDependencyCollector: ScreenDependencyCollector, renderHandler: RenderHandler, state: ElementData, modifier: Modifier)

    /** By default the element is one item of the list, drawn by [Render]. */
    fun renderInList(
        screenDependencyCollector: ScreenDependencyCollector,
        renderHandler: RenderHandler,
        state: ElementData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderResult {
        scope.item { Render(screenDependencyCollector, renderHandler, state, modifier) }
        return RenderResult.Skipped
    }
}
