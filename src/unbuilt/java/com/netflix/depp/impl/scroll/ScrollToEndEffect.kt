package com.netflix.depp.impl.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalInspectionMode
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.ItemMetrics
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventHandler
import com.netflix.depp.impl.pinot.util.CarouselCheck
import com.netflix.nfgsdk.internal.graphql.data.fragment.ComponentData
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/**
 * Effect that sends a [UiEvent.Type.ScrollToEnd] event when the list is scrolled close to its end
 * and [findScrollable] finds a match in the data. Does nothing in inspection mode.
 */
@Composable
fun ScrollToEndEffect(
    metric: UiEventHandler,
    metrics: ItemMetrics<Fragment.Data>,
    state: LazyListState,
    // Number of entries from the end of the list at which the end is detected.
    threshold: Int = 2,
) {
    if (LocalInspectionMode.current) {
        return
    }
    /**
     * Total item count once the list is close to its end, null otherwise.
     */
    val isNearEnd = remember(metrics) {
        derivedStateOf {
            val layoutInfo = state.layoutInfo
            val totalItems = layoutInfo.totalItemsCount
            // With nothing visible the index falls back to -threshold, which can never pass the
            // check below while totalItems is positive. With 10 items and threshold 2, the end
            // counts as reached only when index 9 is visible.
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -threshold
            if (totalItems > 0 && lastVisibleItem > totalItems - threshold) {
                totalItems
            } else {
                null
            }
        }
    }
    // Keyed on the derived state, so a new metrics restarts collection. The restart's first value
    // is then dropped, so no event fires just because the list is already near its end.
    LaunchedEffect(isNearEnd) {
        snapshotFlow { isNearEnd.value }
            .drop(1) /* don't trigger initial effect */
            .distinctUntilChanged()
            .collect {
                /* User has scrolled to the end of the list */
                val hasContent = findScrollable(metrics.data) != null
                // Fires for every change to a near-end value; the change back to null when
                // scrolling away sends nothing. A larger count after more items load counts as a
                // change.
                if (hasContent && it != null) {
                    metric.handler(UiEvent(metrics, UiEvent.Type.ScrollToEnd))
                }
            }
    }
}

/**
 * Recursively searches [data] and its nested entries; returns the first nested match,
 * else [data] itself if it matches its own condition, else null.
 */
fun findScrollable(data: Fragment.Data?): Fragment.Data? {
    return when (data) {
        is ComponentData -> {
            // The labelled run lets the first nested match leave the block early, skipping the
            // fallback below.
            data.run t@{
                metrics?.entries?.forEach {
                    findScrollable(it.wrapper.component?.data)?.let {
                        return@t it
                    }
                }
                // no nested match: fall back to this component's own flag
                metrics?.summary?.isMatch?.takeIf { it }?.let { this }
            }
        }

        is SectionData -> {
            when (data.__typename) {
                "PinotListSection" -> {
                    data.run t@{
                        metrics?.content?.body?.items?.forEach {
                            findScrollable(it.wrapper?.data)?.let {
                                return@t it
                            }
                        }
                        val sizeOfItems = metrics?.content?.body?.items?.size ?: 0
                        // A missing list or minimum counts as 0, so 0 < 0 gives no match. 3 items
                        // with a minimum of 5 would match.
                        val minSize = metrics?.content?.body?.minCount ?: 0
                        // matches while fewer items are present than the minimum count
                        this.takeIf { sizeOfItems < minSize }
                    }
                }

                "PinotCarouselSection" -> {
                    data.run t@{
                        val carouselId: String? = carousel?.id
                        CarouselCheck.isValid(carouselId).takeIf { it }?.let {
                            // A plain return leaves findScrollable itself, so a valid carousel's
                            // own contents are never searched.
                            return this@t
                        }
                        null
                    }
                }

                "PinotGallerySection" -> {
                    data.run t@{
                        gallery?.content?.body?.items?.forEach {
                            findScrollable(it.wrapper?.data)?.let {
                                return@t it
                            }
                        }
                        val sizeOfItems = gallery?.content?.body?.items?.size ?: 0
                        val minSize = gallery?.content?.body?.minCount ?: 0
                        // matches while fewer items are present than the minimum count
                        this.takeIf { sizeOfItems < minSize }
                    }
                }

                else -> {
                    null
                }
            }
        }

        else -> {
            null
        }
    }
}
