/*
 * Holds two 11 dp status-dot composables: a filled circle and a ring drawn with 2.dp. Each is
 * coloured from its own status-dot colour token.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.TokenColors
import com.netflix.hawkins.consumer.tokens.colors.StatusDotFillColor
import com.netflix.hawkins.consumer.tokens.colors.StatusDotRingColor

object ComposableSingletonsStatusDot {
    /**
     * These are object properties, so each lambda is created once and shared by every caller.
     */
    internal val circleDot: @Composable () -> Unit = {
        Circle(TokenColors.colorOf(StatusDotFillColor.resolve(Token.Color)), Modifier.size(11.dp))
    }

    internal val ringDot: @Composable () -> Unit = {
        Ring(TokenColors.colorOf(StatusDotRingColor.resolve(Token.Color)), 2.dp, Modifier.size(11.dp))
    }
}
