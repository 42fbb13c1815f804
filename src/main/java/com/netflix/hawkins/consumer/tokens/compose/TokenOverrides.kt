package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.tokens.ColorMode
import com.netflix.hawkins.consumer.tokens.Token

/** Token values set over the theme's for a part of the tree (CLCS theme overrides); none by default. */
class TokenOverrides(val colors: Map<Token.Color, Color>, val dimensions: Map<Token.Dimension, Dp>)

val LocalTokenOverrides = staticCompositionLocalOf { TokenOverrides(emptyMap(), emptyMap()) }

/** The colour overrides a caller sets in [OverrideTokens]. */
class ColorOverridesBuilder internal constructor(internal val colors: MutableMap<Token.Color, Color>) {
    fun setColor(token: Token.Color, color: Color) {
        colors[token] = color
    }
}

/** The dimension overrides a caller sets in [OverrideTokens]. */
class DimensionOverridesBuilder internal constructor(internal val dimensions: MutableMap<Token.Dimension, Dp>) {
    fun setDimension(token: Token.Dimension, dimension: Dp) {
        dimensions[token] = dimension
    }
}

/**
 * Draws [content] with the colours set by [colors] and the dimensions set by [dimensions] in place of
 * their tokens' values; overrides of an enclosing [OverrideTokens] stay unless set again here.
 */
@Composable
fun OverrideTokens(
    colors: ColorOverridesBuilder.() -> Unit,
    dimensions: DimensionOverridesBuilder.() -> Unit,
    content: @Composable () -> Unit,
) {
    val outer = LocalTokenOverrides.current
    val colorValues = ColorOverridesBuilder(outer.colors.toMutableMap()).apply(colors).colors
    val dimensionValues = DimensionOverridesBuilder(outer.dimensions.toMutableMap()).apply(dimensions).dimensions
    CompositionLocalProvider(LocalTokenOverrides provides TokenOverrides(colorValues, dimensionValues), content = content)
}

/** Draws [content] in the colour mode [appearance]; with none the current mode stays. */
@Composable
fun ProvideHawkinsTheme(appearance: ColorMode?, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalHawkinsColorMode provides (appearance ?: LocalHawkinsColorMode.current), content = content)
}
