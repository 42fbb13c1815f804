/*
 * Renders a toast container whose width is capped at 600 dp, with corners clipped to the theme's
 * border radius, a fill in the theme's surface color and vertical padding, and it runs the
 * caller's content inside a ConstraintLayout scope. The default theme is built from design tokens,
 * but of that theme only the surface color, border radius and vertical spacing are read here.
 */
package com.netflix.hawkins.consumer.component.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.toastBorder
import com.netflix.hawkins.consumer.tokens.color.toastForeground
import com.netflix.hawkins.consumer.tokens.color.toastSurface
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.hawkins.consumer.tokens.compose.dpOf
import com.netflix.hawkins.consumer.tokens.compose.textStyleOf
import com.netflix.hawkins.consumer.tokens.dimension.toastBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.toastSpaceBetweenAccessoryText
import com.netflix.hawkins.consumer.tokens.dimension.toastSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.toastSpaceIconVertical
import com.netflix.hawkins.consumer.tokens.dimension.toastSpaceVertical
import com.netflix.hawkins.consumer.tokens.typography.toastText
import com.netflix.hawkins.consumer.tokens.typography.toastTextHeavy

/**
 * Maximum width of the toast.
 */
private val maxWidth = 600.dp

/**
 * A static toast that lays out [content] in a [ConstraintLayout].
 */
@Composable
fun HawkinsToastStatic(
    modifier: Modifier = Modifier,
    toastTheme: HawkinsTheme.Toast = HawkinsTheme.Toast(
        colors = HawkinsTheme.Toast.Colors(
            border = colorOf(Token.Color.toastBorder),
            foreground = colorOf(Token.Color.toastForeground),
            surface = colorOf(Token.Color.toastSurface),
        ),
        dimensions = HawkinsTheme.Toast.Dimensions(
            borderRadius = dpOf(
                Token.Dimension.toastBorderRadius
            ),
            spaceBetweenAccessoryText = dpOf(
                Token.Dimension.toastSpaceBetweenAccessoryText
            ),
            spaceHorizontal = dpOf(Token.Dimension.toastSpaceHorizontal),
            spaceIconVertical = dpOf(Token.Dimension.toastSpaceIconVertical),
            spaceVertical = dpOf(Token.Dimension.toastSpaceVertical),
        ),
        typographies = HawkinsTheme.Toast.Typographies(
            text = textStyleOf(Token.Typography.toastText),
            textHeavy = textStyleOf(Token.Typography.toastTextHeavy),
        ),
    ),
    content: @Composable ConstraintLayoutScope.() -> Unit = {}
) {
    // The caller's modifier comes first in the chain, so its settings take effect before the width
    // cap. Clipping happens before the background so the surface fill is cut to the rounded shape.
    // Padding comes after the background so the padded band is filled with the surface color too.
    ConstraintLayout(
        modifier = modifier.widthIn(max = maxWidth)
            .clip(RoundedCornerShape(size = toastTheme.dimensions.borderRadius))
            .background(color = toastTheme.colors.surface)
            .padding(
                vertical = toastTheme.dimensions.spaceVertical
            )
    ) {
        // Content runs as a ConstraintLayoutScope receiver, so children can create references and
        // constrain themselves to the parent. No horizontal padding is applied here, so horizontal
        // spacing is up to the content. With the default empty content, the container's height is
        // twice spaceVertical, for example 24 dp when spaceVertical is 12 dp.
        content()
    }
}
