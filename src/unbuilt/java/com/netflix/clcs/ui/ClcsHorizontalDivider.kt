package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.SystemMetricsLogger
import com.netflix.hawkins.consumer.component.divider.HorizontalDivider

/**
 * A horizontal visual separator.
 */
@Composable
fun ClcsHorizontalDivider(
    divider: SystemMetricsLogger,
    modifier: Modifier = Modifier,
) {
    // Styling comes from the Hawkins divider defaults; only the modifier is passed on.
    HorizontalDivider(
        modifier = modifier
    )
}
