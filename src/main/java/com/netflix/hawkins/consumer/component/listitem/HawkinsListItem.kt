package com.netflix.hawkins.consumer.component.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.CheckmarkIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * One item of a static list: the icon of its [status] (the list's default mark, a blank of the same
 * width, no icon, or the mark in a given colour) and its [text] in the list's small style, in the
 * high-emphasis colour while [enabled], else the low one.
 */
@Composable
fun HawkinsListItem(
    text: String,
    status: IconSource,
    modifier: Modifier = Modifier,
    theme: HawkinsTheme.StaticList,
    enabled: Boolean = true,
) {
    val color = if (enabled) theme.colors.foregroundHigh else theme.colors.foregroundLow
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(theme.dimensions.spaceBetweenAccessoryTextSmall)) {
        when (status) {
            IconSource.Default -> HawkinsIconImage(ListItemMark, null, Modifier, HawkinsIconSize.Small, color)
            is IconSource.Icon -> HawkinsIconImage(ListItemMark, null, Modifier, HawkinsIconSize.Small, status.color?.let { resolveColor(it) } ?: color)
            IconSource.Blank -> Spacer(Modifier.size(16.dp))
            IconSource.Empty -> Unit
        }
        HawkinsText(text, color, theme.typographies.textSmall)
    }
}

/** The mark of a list item's status: the checkmark. */
private val ListItemMark: HawkinsIcon = CheckmarkIcon
