/*
 * Maps GraphQL fragments for spacers, styles and backgrounds into UI models. Token strings such as
 * "space-4" become Dp values: a known prefix is stripped and the remainder is parsed as an
 * integer. An absent token becomes zero, while a malformed one throws. toStyle builds one
 * Responsive value per style property from a base value plus xs–xl breakpoint overrides.
 * toBackground combines a linear gradient, layer decorations looked up in allMetrics and converted
 * through convertElement, and an optional token colour.
 */
package com.netflix.clcs.mappers.fragments

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.netflix.clcs.models.Background
import com.netflix.clcs.models.Spacer
import com.netflix.clcs.ui.theme.icons.Icons
import com.netflix.clcs.ui.theme.responsive.Responsive
import com.netflix.clcs.ui.theme.responsive.style.Style
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.fromTokenName
import com.netflix.mediaclient.graphql.models.fragments.BackgroundFragment
import com.netflix.mediaclient.graphql.models.fragments.BorderRadiusFragment
import com.netflix.mediaclient.graphql.models.fragments.BorderWidthFragment
import com.netflix.mediaclient.graphql.models.fragments.ColorToken
import com.netflix.mediaclient.graphql.models.fragments.ElementFragment
import com.netflix.mediaclient.graphql.models.fragments.PaddingFragment
import com.netflix.mediaclient.graphql.models.fragments.SpaceToken
import com.netflix.mediaclient.graphql.models.fragments.SpacerFragment
import com.netflix.mediaclient.graphql.models.fragments.StyleFragment

import kotlinx.collections.immutable.toImmutableList

/**
 * Converts a [SpaceToken] like `space-4` to a [Dp]
 */
public fun SpaceToken.toDp(): Dp = value.toDp("space-")

/**
 * Converts a [SpaceToken] to a [Dp], or zero when it is missing
 */
public fun SpaceToken?.toDpOrZero(): Dp = this?.value.toDpOrZero("space-")

/**
 * Converts [SpacerFragment] to a [Spacer]
 */
public fun SpacerFragment.toSpacer(key: String, testId: String?): Spacer =
    Spacer(key, testId, size?.space.toDpOrZero())

/**
 * Converts [PaddingFragment] to a [Style.Padding]
 */
private fun PaddingFragment.toPadding(): Style.Padding =
    Style.Padding(
        top?.space.toDpOrZero(),
        end?.space.toDpOrZero(),
        bottom?.space.toDpOrZero(),
        start?.space.toDpOrZero(),
    )

/**
 * Converts [BorderWidthFragment] to a [Style.BorderWidth]
 */
private fun BorderWidthFragment.toBorderWidth(): Style.BorderWidth =
    Style.BorderWidth(
        top?.borderWidth?.value.toDpOrZero("border-width-"),
        end?.borderWidth?.value.toDpOrZero("border-width-"),
        bottom?.borderWidth?.value.toDpOrZero("border-width-"),
        start?.borderWidth?.value.toDpOrZero("border-width-"),
    )

/**
 * Converts [BorderRadiusFragment] to a [Style.BorderRadius]
 */
private fun BorderRadiusFragment.toBorderRadius(): Style.BorderRadius =
    Style.BorderRadius(
        topStart?.borderRadius?.value.toDpOrZero("border-radius-"),
        topEnd?.borderRadius?.value.toDpOrZero("border-radius-"),
        bottomEnd?.borderRadius?.value.toDpOrZero("border-radius-"),
        bottomStart?.borderRadius?.value.toDpOrZero("border-radius-"),
    )

/**
 * Converts [StyleFragment] to a [Style] with a default and per-breakpoint values
 */
public fun StyleFragment.toStyle(): Style {
    // The base padding falls back to Style.Padding.Zero, so the default slot is never null. A
    // breakpoint slot stays null when its fragment or paddingFragment is absent.
    val paddingValues = Responsive(
        padding?.paddingFragment?.toPadding() ?: Style.Padding.Zero,
        responsivePadding?.xs?.paddingFragment?.toPadding(),
        responsivePadding?.sm?.paddingFragment?.toPadding(),
        responsivePadding?.md?.paddingFragment?.toPadding(),
        responsivePadding?.lg?.paddingFragment?.toPadding(),
        responsivePadding?.xl?.paddingFragment?.toPadding(),
    )
    // Unlike padding, widths and radii, colours have no fallback. Both the base and the breakpoint
    // slots are null whenever the colour or its colorToken is missing.
    val backgroundColors = Responsive(
        backgroundColor?.colorToken?.toTokenColor(),
        responsiveBackgroundColor?.xs?.colorToken?.toTokenColor(),
        responsiveBackgroundColor?.sm?.colorToken?.toTokenColor(),
        responsiveBackgroundColor?.md?.colorToken?.toTokenColor(),
        responsiveBackgroundColor?.lg?.colorToken?.toTokenColor(),
        responsiveBackgroundColor?.xl?.colorToken?.toTokenColor(),
    )
    val borderColors = Responsive(
        borderColor?.colorToken?.toTokenColor(),
        responsiveBorderColor?.xs?.colorToken?.toTokenColor(),
        responsiveBorderColor?.sm?.colorToken?.toTokenColor(),
        responsiveBorderColor?.md?.colorToken?.toTokenColor(),
        responsiveBorderColor?.lg?.colorToken?.toTokenColor(),
        responsiveBorderColor?.xl?.colorToken?.toTokenColor(),
    )
    // The base falls back to Style.BorderWidth.Zero. Each individual edge inside a present
    // fragment also falls back to zero via toDpOrZero with the "border-width-" prefix.
    val borderWidths = Responsive(
        borderWidth?.borderWidthFragment?.toBorderWidth() ?: Style.BorderWidth.Zero,
        responsiveBorderWidth?.xs?.borderWidthFragment?.toBorderWidth(),
        responsiveBorderWidth?.sm?.borderWidthFragment?.toBorderWidth(),
        responsiveBorderWidth?.md?.borderWidthFragment?.toBorderWidth(),
        responsiveBorderWidth?.lg?.borderWidthFragment?.toBorderWidth(),
        responsiveBorderWidth?.xl?.borderWidthFragment?.toBorderWidth(),
    )
    // The radius corners are keyed topStart, topEnd, bottomEnd, bottomStart, in that order. They
    // are passed positionally, so Style.BorderRadius must take its parameters in the same order.
    val borderRadii = Responsive(
        borderRadius?.borderRadiusFragment?.toBorderRadius() ?: Style.BorderRadius.Zero,
        responsiveBorderRadius?.xs?.borderRadiusFragment?.toBorderRadius(),
        responsiveBorderRadius?.sm?.borderRadiusFragment?.toBorderRadius(),
        responsiveBorderRadius?.md?.borderRadiusFragment?.toBorderRadius(),
        responsiveBorderRadius?.lg?.borderRadiusFragment?.toBorderRadius(),
        responsiveBorderRadius?.xl?.borderRadiusFragment?.toBorderRadius(),
    )

    // Arguments are positional, so this order must match the Style constructor.
    return Style(paddingValues, backgroundColors, borderColors, borderWidths, borderRadii)
}

/**
 * Converts [BackgroundFragment] to a [Background]
 */
public fun BackgroundFragment.toBackground(
    debugTitle: String,
    allMetrics: Map<String, ElementFragment>,
    allSystemIcons: Map<String, Icons.Icon>,
    background: String?,
): Background {
    // Each stop becomes a (position, Color) pair, with the Double position narrowed to Float. A
    // colour string that is not 6 or 8 hex digits after an optional '#' throws from toHexColor and
    // aborts the whole mapping.
    val gradientColors = gradient.linearGradient.colorStops.map {
        it.position.toFloat() to it.color.toHexColor()
    }.toImmutableList()

    // A layer whose id has no entry in allMetrics is silently dropped. A layer that is found is
    // converted with the same two maps, so nested elements can resolve their own layers.
    val decorations = layers.mapNotNull { layer ->
        allMetrics[layer.id]?.let { element -> convertElement(element, allMetrics, allSystemIcons) }
    }.toImmutableList()

    // Missing start coordinates default to 0f. For example, a start list of [0.5] yields
    // Offset(0.5f, 0f), and an empty list yields Offset(0f, 0f).
    val gradientStart = Offset(
        gradient.linearGradient.start.toPointF(0, 0f),
        gradient.linearGradient.start.toPointF(1, 0f),
    )
    // Missing end coordinates default to 1f. For example, an empty end list yields Offset(1f, 1f),
    // giving a diagonal gradient when both lists are empty.
    val gradientEnd = Offset(
        gradient.linearGradient.end.toPointF(0, 1f),
        gradient.linearGradient.end.toPointF(1, 1f),
    )
    // This is null when backgroundColor or its colorToken is absent. Otherwise it is whatever
    // fromTokenName returns for the token name.
    val color = backgroundColor?.colorToken?.toTokenColor()

    // Arguments are positional, so this order must match the Background constructor.
    return Background(
        debugTitle,
        background,
        gradientStart,
        gradientEnd,
        gradientColors,
        decorations,
        color,
    )
}

/**
 * Resolves a [ColorToken] to the matching [Token.Color]
 */
private fun ColorToken.toTokenColor(): Token.Color? = Token.Color.fromTokenName(value)

/**
 * Converts a token string like `space-4` to a [Dp] after removing [prefix]
 */
private fun String.toDp(prefix: String): Dp = Dp(removePrefix(prefix).toInt().toFloat())

/**
 * Converts a token string to a [Dp], or zero when it is missing
 */
private fun String?.toDpOrZero(prefix: String): Dp =
    if (this != null) toDp(prefix) else Dp(0f)

/**
 * Parses a `#RRGGBB` or `#RRGGBBAA` hex string into a [Color]
 */
private fun String.toHexColor(): Color {
    // removePrefix leaves the string unchanged when there is no leading '#', so "FF0000" and
    // "#FF0000" parse the same way.
    val hex = removePrefix("#")
    return when (hex.length) {
        // Six digits carry no alpha, so an opaque 0xFF alpha byte is ORed in. For example,
        // "FF0000" becomes 0xFFFF0000.
        6 -> Color(hex.toLong(16) or 0xFF000000L)
        8 -> {
            // Eight hex digits are at most 0xFFFFFFFF, which fits in a Long without sign problems.
            // For example, "11223380" becomes 0x80112233 after the rotation below.
            val rgba = hex.toLong(16)
            // Moves the trailing alpha byte to the front (RRGGBBAA -> AARRGGBB)
            Color((rgba shr 8) or ((rgba and 0xFFL) shl 24))
        }
        else -> error("Hex color string must be 6 or 8 characters (without #): $this")
    }
}

/**
 * Reads the coordinate at [index], falling back to [default] when it is out of range
 */
@Suppress("MagicNumber")
private fun List<Double>.toPointF(index: Int, default: Float) : Float =
    when (index >= 0 && index < size) {
        // An in-range index reads the coordinate and narrows it from Double to Float.
        true -> get(index).toFloat()
        // A negative index, or one at or past size, returns the caller's default instead of
        // throwing.
        false -> default
    }
