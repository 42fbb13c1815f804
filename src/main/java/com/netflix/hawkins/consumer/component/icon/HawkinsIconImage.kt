/*
 * Draws a design-system icon as a Material3 Icon. The overload taking a Token.Color turns it into
 * a Compose color and passes it on as the tint. The main overload maps the component size to the
 * icon library's size, gets a painter for that icon and size, and draws it with the shared
 * hawkinsModifier applied.
 */
package com.netflix.hawkins.consumer.component.icon

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.IconSize
import com.netflix.hawkins.consumer.icons.hawkinsIconPainter
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.foundation.hawkinsModifier

/**
 * Converts the color token to a Compose color and hands it to the tint overload below.
 */
@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    color: Token.Color,
) = HawkinsIconImage(icon, contentDescription, modifier, size, color.toComposeColor())

@Composable
fun HawkinsIconImage(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: HawkinsIconSize = HawkinsIconSize.Standard,
    tint: Color? = null,
) {
    // Each of the four component sizes maps to the icon library size of the same name.
    val iconUtils =
        when (size) {
            HawkinsIconSize.Small -> IconSize.Small
            HawkinsIconSize.Standard -> IconSize.Standard
            HawkinsIconSize.Large -> IconSize.Large
            HawkinsIconSize.Jumbo -> IconSize.Jumbo
        }
    val iconPainter = hawkinsIconPainter(icon, iconUtils)


    // With a null tint, the icon takes the current LocalContentColor and follows its surroundings.
    Icon(
        painter = iconPainter,
        contentDescription = contentDescription,
        modifier = modifier.hawkinsModifier(),
        tint = tint ?: LocalContentColor.current,
    )
}
