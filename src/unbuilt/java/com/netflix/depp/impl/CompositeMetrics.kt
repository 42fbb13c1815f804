/*
 * Renders a composite metrics response in one of two ways: through a type-specific renderer chosen
 * by the injected Differ, or through PinotFragmentRouter with the raw fragment. renderMetric and
 * getMetricIntoLazyScope make the same choice. Null metrics produce no output, a non-null diff
 * result takes over and receives this instance, and otherwise the fallback runs. In the lazy path
 * the fallback becomes one list item that calls getMetric, which is renderMetric with an empty
 * Modifier.
 */
package com.netflix.depp.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo.api.Fragment
import com.netflix.depp.api.Differ
import com.netflix.depp.api.ICompositeMetrics
import com.netflix.depp.api.IMetrics
import com.netflix.depp.api.IPutMetric
import com.netflix.depp.api.LazyScopeResult
import com.netflix.depp.impl.list.MetricsLazyList
import com.netflix.depp.impl.pinot.PinotFragmentRouter

class CompositeMetrics(
    private val differ: Differ
) : IMetrics {

    @Composable
    override fun <T : Fragment.Data> renderMetric(
        putMetric: IPutMetric,
        metrics: ICompositeMetrics<T>?,
        modifier: Modifier
    ) {
        // Null metrics draw nothing, and the differ is never consulted.
        if (metrics == null) {
            return
        }

        val differentiated = differ.diff<T, ICompositeMetrics<T>>(metrics)
        if (differentiated != null) {
            // The chosen renderer gets this IMetrics along with the caller's modifier and does all
            // the drawing.
            differentiated.getMetric(this, putMetric, metrics, modifier)
        } else {
            // The fallback receives only the fragment from getMetric(), so the caller's modifier
            // is not applied here.
            PinotFragmentRouter(putMetric, metrics.getMetric())
        }
    }

    @Composable
    override fun <T : Fragment.Data> getMetric(
        putMetric: IPutMetric,
        metrics: ICompositeMetrics<T>?
    ) {
        renderMetric(putMetric, metrics, Modifier)
    }

    override fun <T : Fragment.Data> getMetricIntoLazyScope(
        putMetric: IPutMetric,
        scope: LazyListScope,
        metrics: ICompositeMetrics<T>?
    ): LazyScopeResult {

        if (metrics == null) {
            return LazyScopeResult.Done
        }

        val differentiated = differ.diff<T, ICompositeMetrics<T>>(metrics)
        if (differentiated != null) {
            // When a renderer matches, it decides the LazyScopeResult itself, and only the
            // fallback path reaches the Done below.
            return differentiated.getMetric(this, putMetric, metrics, scope, Modifier)
        } else {
            // The fixed contentType lets the lazy list reuse compositions across these fallback
            // items.
            scope.item(contentType = "PinotFragmentRouter") {
                getMetric(putMetric, metrics)
            }
        }

        return LazyScopeResult.Done
    }

    @Composable
    override fun <T : Fragment.Data> CompositeMetrics(
        putMetric: IPutMetric,
        response: ICompositeMetrics<T>,
        listState: LazyListState
    ) {
        MetricsLazyList(putMetric, response, listState)
    }
}
