package com.netflix.depp.api

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment

interface LazyMetricsItems<in U : Fragment.Data, in T : FragmentModel<U>> {

    /**
     * Adds a composable item for this metrics type to the lazy layout scope.
     * Can be overridden by specific implementations.
     */
    fun addItem(
        metric: RenderEnvironment,
        renderer: RendererContext,
        metrics: T,
        scope: LazyListScope,
        modifier: Modifier
    ): ItemResult {
        // metrics itself is the item key, so duplicates in one list throw and it must be storable
        // in a Bundle. The class name groups items of the same type for reuse.
        scope.item(metrics, metrics::class.simpleName) {
             ItemContent(metric, renderer, metrics, modifier)
        }
        // The default always adds the item; overrides may return Pending.
        return ItemResult.Added
    }

    /**
     * Composable content to be rendered inside the item.
     */
    @Composable
    fun ItemContent(
        metric: RenderEnvironment,
        renderer: RendererContext,
        metrics: T,
        modifier: Modifier
    )
}
