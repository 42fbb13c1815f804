/*
 * Pairs each button size option with a fixed Dp value.
 */
package com.netflix.hawkins.consumer.component.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class HawkinsButtonSize(val size: Dp) {
    Small(16.dp),
    Standard(24.dp),
    Large(36.dp)
}
