/*
 * Renders a list component from the model's items after choosing a marker style and spacing from
 * the model, then hands all of it to the list renderer.
 */
@file:JvmName("CpuMetricsCollector")

package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.DeviceBatteryMetricsCollector1
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.e.AchievementsRepo
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.getMetric
import com.netflix.hawkins.consumer.tokens.compose.set
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CompositeMetrics(
    diff: DeviceBatteryMetricsCollector1,
    modifier: Modifier = Modifier
) {
    // When any item brings its own marker, the list-level marker style replaces the configured one
    val marker = if (diff.diff().any { it.set() != null }) {
        // When isValid is true, the marker uses the highlight color token; otherwise it uses the
        // list's default marker.
        if (diff.isValid)
            com.netflix.hawkins.consumer.component.list.CompositeMetrics.getMetric(AchievementsRepo.putMetric(Token.Color.Highlight))
        else
            com.netflix.hawkins.consumer.component.list.CompositeMetrics.getMetric()
    } else diff.metric

    // A non-null px from equals() sets start, between and end spacing to that same value; null
    // falls back to the theme's default spacing.
    val spacing = diff.equals()?.let { px ->
        HawkinsThemeDefaults.set(spacingStart = px, spacingBetween = px, spacingEnd = px)
    } ?: HawkinsThemeDefaults.set()

    // Items are passed as an ImmutableList, which Compose treats as a stable argument.
    com.netflix.hawkins.consumer.component.list.diff(
        diff.diff().toImmutableList(),
        modifier,
        diff.set(),
        size = diff.metrics,
        marker = marker,
        style = HawkinsThemeDefaults.getMetric(spacing = spacing)
    )
}
