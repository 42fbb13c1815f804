/*
 * Provides two fixed 300×100dp colored blocks sized to fill the top and bottom slots of CardFrame.
 */
package com.netflix.mediaclient.ui.growthcomponents.uou

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.CardHighlight
import com.netflix.hawkins.consumer.tokens.color.SecondaryCardColors
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver

/**
 * Holding the lambdas as vals in an object means each one is created once and the same instance is
 * reused on every call.
 */
internal object ComposableSingletonsCardFrame {
    /**
     * Uses the same highlight color as CardFrame's top box. Because that box wraps its content,
     * this block's 300dp width also sets the box's width.
     */
    val highlightPlaceholder: @Composable () -> Unit =  {
        Box(
            modifier = Modifier
                .height(100.dp)
                .width(300.dp)
                .background(
                    color = ColorResolver.resolve(CardHighlight.highlight(Token.Color.Companion))
                )
        )
    }
    /**
     * The backdrop color gives this 100dp block a fill of its own against the card surface, which
     * shows wherever the full-width bottom box is wider than 300dp.
     */
    val backdropPlaceholder: @Composable () -> Unit =  {
        Box(
            modifier = Modifier
                .height(100.dp)
                .width(300.dp)
                .background(
                    color = ColorResolver.resolve(SecondaryCardColors.backdrop(Token.Color.Companion))
                )
        )
    }
}
