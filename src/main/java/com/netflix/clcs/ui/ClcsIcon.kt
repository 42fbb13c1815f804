package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalContentColor
import com.netflix.clcs.models.Icon as SystemMetricsLoggerDelegate
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor

/**
 * A generic CLCS component for displaying icons using Hawkins.
 *
 * @param icon The model describing the icon to display, including its name, color, and accessibility text.
 * @param modifier Optional modifier to apply to the icon.
 */
@Composable
fun ClcsIcon(
    icon: SystemMetricsLoggerDelegate,
    modifier: Modifier = Modifier,
) {
    val name = icon.icon
    val contentDescription = icon.accessibilityDescription
    // A missing color stays null, so Icon gets no explicit tint; otherwise the token becomes a
    // Compose color.
    val color = icon.color?.toComposeColor()
    val analyticsData = icon.size

    Icon(
        name,
        contentDescription,
        modifier,
        analyticsData,
        color ?: LocalContentColor.current,
    )
}
