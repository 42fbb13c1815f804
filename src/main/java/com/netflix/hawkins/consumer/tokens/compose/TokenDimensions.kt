package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.ComponentTypographyRegular

/**
 * The dimension of [token] in dp for the current theme; a theme without an entry falls back to Base,
 * and a token with no value at all is 0.
 */
@Composable
fun tokenDimension(token: Token.Dimension): Dp {
    LocalTokenOverrides.current.dimensions[token]?.let { return it }
    val values = token.dimensions()
    return (values[LocalHawkinsTheme.current] ?: values[HawkinsTheme.Base] ?: 0).dp
}

/** [tokenDimension] under the name the toast calls it by. */
@Composable
fun dpOf(token: Token.Dimension): Dp = tokenDimension(token)

/** [tokenDimension] under the name the static list calls it by. */
@Composable
fun resolveDp(token: Token.Dimension): Dp = tokenDimension(token)

/**
 * [textStyle] under the name the toast and the divider call it by; a typography with no value of its
 * own draws in the regular component style.
 */
@Composable
fun textStyleOf(typography: Token.Typography): TextStyle =
    textStyle(typography.takeIf { it.styles()[HawkinsTheme.Base] != null } ?: ComponentTypographyRegular)

/** The width of a spacing step, for the current theme. */
@Composable
fun spacingDp(spacing: Token.Spacing): Dp = tokenDimension(spacing.dimension())

/** [textStyle] under the name the static list calls it by. */
@Composable
fun resolveTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

/** [tokenDimension] under the name the switch, the chip and the CLCS rows call it by. */
@Composable
fun Token.Dimension.toDp(): Dp = tokenDimension(this)

/** [textStyle] under the name the select and the CLCS offer text call it by. */
@Composable
@ReadOnlyComposable
fun Token.Typography.toTextStyle(): TextStyle = textStyle(this)

/** [textStyleOf] in the call form the URL image uses (a typography with no value draws in the regular component style). */
@Composable
@JvmName("toTextStyleOf")
fun toTextStyle(typography: Token.Typography): TextStyle = textStyleOf(typography)
