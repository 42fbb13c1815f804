package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.HorizontalDivider
import com.netflix.clcs.models.HorizontalDivider as SystemMetricsLogger

/**
 * A horizontal visual separator.
 */
@Composable
fun ClcsHorizontalDivider(
    divider: SystemMetricsLogger,
    modifier: Modifier = Modifier,
) {
    // Styling comes from the divider defaults; only the modifier is passed on.
    HorizontalDivider(
        modifier = modifier
    )
}
