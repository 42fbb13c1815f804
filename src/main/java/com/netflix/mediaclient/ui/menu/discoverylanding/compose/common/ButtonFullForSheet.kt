/*
 * Wraps the design system's tertiary button so every menu-sheet entry shares one type, full width
 * and icon-before-label layout, leaving only the label, icon and action to the caller.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** One entry of a menu sheet: a full-width button with its [icon] before its [label]. */
@Suppress("DEPRECATION")
@Composable
fun ButtonFullForSheet(
    label: String,
    icon: HawkinsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the caller's own modifiers apply
    // first and the button still stretches within them.
    HawkinsButton(
        type = HawkinsButtonType.Tertiary,
        text = label,
        onClick = onClick,
        iconBefore = icon,
        modifier = modifier.fillMaxWidth(),
    )
}
