/*
 * Adapts a MetricsItem into a composable that draws it with Item and the caller's modifier; any
 * other metric yields null, so later factories in the list can be tried.
 */
package com.netflix.clcs.ui.composable

import androidx.compose.runtime.Composable
import com.netflix.clcs.core.model.component.MetricsItem
import com.netflix.clcs.core.ui.component.Item

/** A [MetricContentFactory] that can handle core Composable models. */
val CoreComponentConverter: MetricContentFactory = MetricContentFactory { metric, modifier ->
    when (metric) {
        is MetricsItem -> @Composable {
            Item(
                model = metric,
                modifier = modifier,
            )
        }
        else -> null
    }
}
