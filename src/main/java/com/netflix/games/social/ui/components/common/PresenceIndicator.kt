/*
 * Draws a small presence marker for a player, choosing its shape and color token from the given
 * status.
 */
package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.presenceAvailable
import com.netflix.hawkins.consumer.tokens.color.presenceAway
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.Ring

/**
 * Presence indicator: a filled circle when available, a ring with stroke width 2.dp when away,
 * nothing otherwise.
 */
@Composable
fun PresenceIndicator(
    status: PresenceStatus,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes straight to the drawn shape. In the NA branch nothing is emitted,
    // so any size or padding in that modifier takes up no space.
    when (status) {
        // The color token is converted to a Compose color each time this branch composes.
        PresenceStatus.Available -> {
            Circle(
                color = Token.Color.presenceAvailable.toComposeColor(),
                modifier = modifier,
            )
        }
        PresenceStatus.Away -> {
            Ring(
                color = Token.Color.presenceAway.toComposeColor(),
                width = 2.dp,
                modifier = modifier,
            )
        }
        PresenceStatus.NA -> {
            // No indicator shown
        }
    }
}
