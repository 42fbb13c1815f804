package com.netflix.hawkins.consumer.component.icon

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon

enum class HawkinsIconSize {
    Small,
    Standard,
    Large,
    Jumbo,
}

/** Draws the drawable of [icon] for [size], tinted with [tint] (the content colour by default). */
@Composable
fun HawkinsIcon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color = LocalContentColor.current,
) {
    HawkinsIconImage(icon, contentDescription, modifier, size, tint)
}

/** [HawkinsIcon] under the name most screens draw a Hawkins icon by. */
@Composable
fun Icon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color = LocalContentColor.current,
) = HawkinsIcon(icon, contentDescription, modifier, size, tint)

/** [HawkinsIcon] under the name the settings and sign-up screens draw it by. */
@Composable
fun HawkinsIconView(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color = LocalContentColor.current,
) = HawkinsIcon(icon, contentDescription, modifier, size, tint)

/** [HawkinsIconView] in the call form the phone number country button uses: no [tintColor] is the content colour. */
@Composable
fun HawkinsIconView(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    iconSize: HawkinsIconSize,
    tintColor: Color?,
) = HawkinsIcon(icon, contentDescription, modifier, iconSize, tintColor ?: LocalContentColor.current)

/** [HawkinsIcon] under the name the menu's rows draw it by. */
object HawkinsIconComponent {
    @Composable
    fun Icon(
        icon: HawkinsIcon,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        size: HawkinsIconSize = HawkinsIconSize.Standard,
        tint: Color = LocalContentColor.current,
    ) = HawkinsIcon(icon, contentDescription, modifier, size, tint)
}
