/*
 * Builds the static list theme group from design tokens. staticList wraps a Colors, a Dimensions
 * and a Typographies object, and each comes from its own builder whose default parameters look up
 * one token per field through resolveColor, resolveDp or resolveTextStyle. Because those lookups
 * sit in default expressions, a field is resolved only when its argument is omitted, so any value
 * that is passed in replaces the token outright. The dimensions builder is public while the colors
 * and typography builders are private, so code outside this file can tune single spacing values
 * but can pass colors and text styles only as whole objects.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.staticListForegroundHigh
import com.netflix.hawkins.consumer.tokens.color.staticListForegroundLow
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenAccessoryTextLarge
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenAccessoryTextMedium
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenAccessoryTextSmall
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenItemsLarge
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenItemsMedium
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceBetweenItemsSmall
import com.netflix.hawkins.consumer.tokens.dimension.staticListSpaceIconTopSmall
import com.netflix.hawkins.consumer.tokens.typography.staticListTextLarge
import com.netflix.hawkins.consumer.tokens.typography.staticListTextLargeHeavy
import com.netflix.hawkins.consumer.tokens.typography.staticListTextMedium
import com.netflix.hawkins.consumer.tokens.typography.staticListTextMediumHeavy
import com.netflix.hawkins.consumer.tokens.typography.staticListTextSmall
import com.netflix.hawkins.consumer.tokens.typography.staticListTextSmallHeavy

/**
 * A default builder runs only when its group is not passed. Supplying all three groups skips every
 * token lookup here, while passing only one group, for example dimensions, still resolves the
 * other two from tokens on this call.
 */
@Composable
public fun HawkinsThemeDefaults.staticList(
    colors: HawkinsTheme.StaticList.Colors = staticListColors(),
    dimensions: HawkinsTheme.StaticList.Dimensions = staticListDimensions(),
    typographies: HawkinsTheme.StaticList.Typographies = staticListTypographies()
): HawkinsTheme.StaticList = HawkinsTheme.StaticList(
    colors = colors,
    dimensions = dimensions,
    typographies = typographies
)

/**
 * Both fields default to the high and low foreground tokens. Because this builder is private, it
 * is reached only through the colors default of staticList.
 */
@Composable
private inline fun HawkinsThemeDefaults.staticListColors(
    foregroundHigh: Color = resolveColor(Token.Color.staticListForegroundHigh),
    foregroundLow: Color = resolveColor(
        Token.Color.staticListForegroundLow
    ),
) =
    HawkinsTheme.StaticList.Colors(
    foregroundHigh = foregroundHigh,
    foregroundLow = foregroundLow,
)

/**
 * Nine spacing fields cover the accessory gaps and item gaps at three sizes, plus the icon top
 * offset at three sizes. Seven come from tokens and two are fixed. A call such as
 * staticListDimensions(spaceBetweenItemsSmall = 4.dp) keeps the other eight at their defaults,
 * resolving six tokens and using the two fixed offsets.
 */
@Composable
public fun HawkinsThemeDefaults.staticListDimensions(
    spaceBetweenAccessoryTextLarge: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenAccessoryTextLarge
    ),
    spaceBetweenAccessoryTextMedium: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenAccessoryTextMedium
    ),
    spaceBetweenAccessoryTextSmall: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenAccessoryTextSmall
    ),
    spaceBetweenItemsLarge: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenItemsLarge
    ),
    spaceBetweenItemsMedium: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenItemsMedium
    ),
    spaceBetweenItemsSmall: Dp = resolveDp(
        Token.Dimension.staticListSpaceBetweenItemsSmall
    ),
    // The large and medium icon offsets are fixed values rather than tokens.
    spaceIconTopLarge: Dp = 2.dp,
    spaceIconTopMedium: Dp = 1.dp,
    spaceIconTopSmall: Dp = resolveDp(
        Token.Dimension.staticListSpaceIconTopSmall
    ),
): HawkinsTheme.StaticList.Dimensions = HawkinsTheme.StaticList.Dimensions(
    spaceBetweenAccessoryTextLarge = spaceBetweenAccessoryTextLarge,
    spaceBetweenAccessoryTextMedium = spaceBetweenAccessoryTextMedium,
    spaceBetweenAccessoryTextSmall = spaceBetweenAccessoryTextSmall,
    spaceBetweenItemsLarge = spaceBetweenItemsLarge,
    spaceBetweenItemsMedium = spaceBetweenItemsMedium,
    spaceBetweenItemsSmall = spaceBetweenItemsSmall,
    spaceIconTopLarge = spaceIconTopLarge,
    spaceIconTopMedium = spaceIconTopMedium,
    spaceIconTopSmall = spaceIconTopSmall
)

/**
 * There are six styles, a regular one and a heavy one at each of three sizes. Each is resolved
 * from its own typography token unless it is passed in.
 */
@Composable
private inline fun HawkinsThemeDefaults.staticListTypographies(
    textLarge: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextLarge
    ),
    textLargeHeavy: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextLargeHeavy
    ),
    textMedium: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextMedium
    ),
    textMediumHeavy: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextMediumHeavy
    ),
    textSmall: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextSmall
    ),
    textSmallHeavy: TextStyle = resolveTextStyle(
        Token.Typography.staticListTextSmallHeavy
    ),
) =
    HawkinsTheme.StaticList.Typographies(
    textLarge = textLarge,
    textLargeHeavy = textLargeHeavy,
    textMedium = textMedium,
    textMediumHeavy = textMediumHeavy,
    textSmall = textSmall,
    textSmallHeavy = textSmallHeavy,
)
