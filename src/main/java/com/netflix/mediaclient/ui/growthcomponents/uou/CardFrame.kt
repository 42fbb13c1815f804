/*
 * Draws a two-part rounded card: a top slot framed by a 2dp gradient border on the highlight
 * color, then a full-width bottom slot on the card surface. Both parts share one 8dp shape, so the
 * inner frame's corners follow the outer ones. The caller's modifier applies only to the outer
 * column.
 */
package com.netflix.mediaclient.ui.growthcomponents.uou

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.CardColors
import com.netflix.hawkins.consumer.tokens.color.CardHighlight
import com.netflix.hawkins.consumer.tokens.color.CardSurfaces
import com.netflix.hawkins.consumer.tokens.color.GradientEndColors
import com.netflix.hawkins.consumer.tokens.color.GradientStartColors
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver

@Composable
public fun CardFrame(
    topContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    bottomContent: @Composable () -> Unit
) {
    val cardShape = RoundedCornerShape(8.dp)

    // The outer clip comes first, so the border and surface both draw inside the rounded shape.
    // The border comes before the background, so its 1dp line is drawn over the surface fill
    // rather than hidden by it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(shape = cardShape)
            .border(
                width = 1.dp,
                color = ColorResolver.resolve(CardColors.border(Token.Color.Companion)),
                shape = cardShape
            )
            .background(
                color = ColorResolver.resolve(CardSurfaces.surface(Token.Color.Companion))
            )
    ) {
        // This box has no width modifier, so it takes the width of `topContent` and sits at the
        // start edge. `linearGradient` with no offsets runs from the top-left to the bottom-right
        // corner, blending the start color into the end color.
        Box(
            modifier = Modifier
                .border(
                    width = 2.dp,
                    brush = Brush.linearGradient(
                        listOf(
                            ColorResolver.resolve(GradientStartColors.gradientStart(Token.Color.Companion)),
                            ColorResolver.resolve(GradientEndColors.gradientEnd(Token.Color.Companion))
                        )
                    ),
                    shape = cardShape
                )
                .clip(shape = cardShape)
                .background(color = ColorResolver.resolve(CardHighlight.highlight(Token.Color.Companion))),
            contentAlignment = Alignment.TopStart
        ) {
            topContent()
        }
        // `fillMaxWidth` makes this box span the column's width, so `bottomContent` can be
        // narrower than the card and still leave the surface showing beside it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            bottomContent()
        }
    }
}
