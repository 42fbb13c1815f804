package com.netflix.clcs.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.component.Metric
import kotlinx.collections.immutable.ImmutableList

/**
 * Iterate over the [factories] and find the first one that can handle the given [Metric], and
 * return the content it creates. If none are found, return `null`.
 */
fun findContent(
    factories: ImmutableList<MetricContentFactory>,
    metric: Metric,
    modifier: Modifier
): @Composable (() -> Unit)? {
    // Factory order sets precedence: the first factory returning non-null content wins, and an
    // empty list yields null.
    return factories.firstNotNullOfOrNull {
        it(metric, modifier)
    }
}
