/*
 * Builds the divider's theme values inside a composable call. It resolves color tokens through
 * colorOf, dimension tokens through dpOf and the divider text token through textStyleOf, then
 * bundles them into a HawkinsTheme.Divider.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.borderHigh
import com.netflix.hawkins.consumer.tokens.color.borderLow
import com.netflix.hawkins.consumer.tokens.color.foreground
import com.netflix.hawkins.consumer.tokens.dimension.borderWidth
import com.netflix.hawkins.consumer.tokens.dimension.spaceBetween
import com.netflix.hawkins.consumer.tokens.typography.dividerText

@Composable
fun divider(defaults: HawkinsThemeDefaults): HawkinsTheme.Divider {
    // The arguments are positional, so the order borderHigh, borderLow, foreground must match the
    // Colors constructor's parameter order. Reordering them silently swaps which color is used
    // where.
    val colors = HawkinsTheme.Divider.Colors(
        colorOf(
            Token.Color.borderHigh()
        ),
        colorOf(
            Token.Color.borderLow()
        ),
        colorOf(
            Token.Color.foreground()
        )
    )
    // Border width comes before spacing, matching the positional parameters of Dimensions.
    val dimensions = HawkinsTheme.Divider.Dimensions(
        dpOf(
            Token.Dimension.borderWidth()
        ),
        dpOf(
            Token.Dimension.spaceBetween()
        )
    )
    val customTypographiesImplIds = HawkinsTheme.Divider.Typographies(
        textStyleOf(
            Token.Typography.dividerText()
        )
    )

    return HawkinsTheme.Divider(
        colors = colors,
        dimensions = dimensions,
        typographies = customTypographiesImplIds
    )
}
