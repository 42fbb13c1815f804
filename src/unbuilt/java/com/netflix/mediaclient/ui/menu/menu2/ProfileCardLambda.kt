/*
 * Draws the Hawkins profile icon in the centre of its enclosing Box, tinted with the colour
 * resolved from the text colour token.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.iconSource
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.colorValue
import com.netflix.hawkins.consumer.tokens.compose.composeColor

/**
 * As a BoxScope extension, this can only be called inside a Box, whose scope provides the
 * Modifier.align that centres the icon.
 */
@Composable
internal fun BoxScope.profileCardLambda(error: Throwable) {
    Icon(
        icon = iconSource(HawkinsIcon.profileIcon),
        contentDescription = "",
        // Centered within the enclosing box
        modifier = Modifier.align(Alignment.Center),
        tint = composeColor(colorValue(Token.Color.textColor)),
    )
}
