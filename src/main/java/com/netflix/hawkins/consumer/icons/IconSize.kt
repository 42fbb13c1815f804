package com.netflix.hawkins.consumer.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The drawn sizes an icon comes in, one drawable each. */
enum class IconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}

/** The painter of [icon]'s drawable at [size]. */
@Composable
fun hawkinsIconPainter(icon: HawkinsIcon, size: IconSize): Painter =
    painterResource(
        when (size) {
            IconSize.Small -> icon.small()
            IconSize.Standard -> icon.standard()
            IconSize.Large -> icon.large()
            IconSize.Jumbo -> icon.jumbo()
        }
    )
