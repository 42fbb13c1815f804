/*
 * Produces the countdown button theme group by resolving every color, dimension and typography
 * field straight from its token and wrapping the three groups in HawkinsTheme.ButtonCountdown. It
 * takes no parameters, so no field can be overridden at the call, and each call performs all 21
 * lookups: 7 colors, 11 dimensions and 3 text styles.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownForegroundFill
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownForegroundTrack
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownSurfaceFill
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownSurfaceFillPressed
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownSurfaceRipple
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownSurfaceTrack
import com.netflix.hawkins.consumer.tokens.color.buttonCountdownSurfaceTrackPressed
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownBorderRadius
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceBetweenIconText
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceBottom
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceBottomLarge
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceBottomSmall
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceHorizontal
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceHorizontalLarge
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceHorizontalSmall
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceTop
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceTopLarge
import com.netflix.hawkins.consumer.tokens.dimension.buttonCountdownSpaceTopSmall
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownText
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownTextLarge
import com.netflix.hawkins.consumer.tokens.typography.buttonCountdownTextSmall

/**
 * The three groups are built top to bottom, colors first, then dimensions, then typographies. No
 * step reads another step's result, so reordering them changes only the order of the lookups.
 */
@Composable
public fun HawkinsThemeDefaults.buttonCountdown(): HawkinsTheme.ButtonCountdown {
    // There are seven color tokens in all: foreground fill and track, surface fill and track with
    // a pressed variant of each, and a ripple color.
    val colors = HawkinsTheme.ButtonCountdown.Colors(
        foregroundFill = resolveColor(
            Token.Color.buttonCountdownForegroundFill
        ),
        foregroundTrack = resolveColor(
            Token.Color.buttonCountdownForegroundTrack
        ),
        surfaceFill = resolveColor(
            Token.Color.buttonCountdownSurfaceFill
        ),
        surfaceFillPressed = resolveColor(
            Token.Color.buttonCountdownSurfaceFillPressed
        ),
        surfaceRipple = resolveColor(
            Token.Color.buttonCountdownSurfaceRipple
        ),
        surfaceTrack = resolveColor(
            Token.Color.buttonCountdownSurfaceTrack
        ),
        surfaceTrackPressed = resolveColor(
            Token.Color.buttonCountdownSurfaceTrackPressed
        ),
    )

    // Top, bottom and horizontal padding each come in a default, a Large and a Small form, which
    // gives nine fields. Adding borderRadius and the icon-to-text gap makes eleven.
    val dimensions = HawkinsTheme.ButtonCountdown.Dimensions(
        borderRadius = resolveDp(
            Token.Dimension.buttonCountdownBorderRadius
        ),
        spaceBetweenIconText = resolveDp(
            Token.Dimension.buttonCountdownSpaceBetweenIconText
        ),
        spaceBottom = resolveDp(
            Token.Dimension.buttonCountdownSpaceBottom
        ),
        spaceBottomLarge = resolveDp(
            Token.Dimension.buttonCountdownSpaceBottomLarge
        ),
        spaceBottomSmall = resolveDp(
            Token.Dimension.buttonCountdownSpaceBottomSmall
        ),
        spaceHorizontal = resolveDp(
            Token.Dimension.buttonCountdownSpaceHorizontal
        ),
        spaceHorizontalLarge = resolveDp(
            Token.Dimension.buttonCountdownSpaceHorizontalLarge
        ),
        spaceHorizontalSmall = resolveDp(
            Token.Dimension.buttonCountdownSpaceHorizontalSmall
        ),
        spaceTop = resolveDp(
            Token.Dimension.buttonCountdownSpaceTop
        ),
        spaceTopLarge = resolveDp(
            Token.Dimension.buttonCountdownSpaceTopLarge
        ),
        spaceTopSmall = resolveDp(
            Token.Dimension.buttonCountdownSpaceTopSmall
        ),
    )

    // There is one text style for each of the same three size forms used by the padding fields:
    // default, Large and Small.
    val typographies = HawkinsTheme.ButtonCountdown.Typographies(
        text = resolveTextStyle(
            Token.Typography.buttonCountdownText
        ),
        textLarge = resolveTextStyle(
            Token.Typography.buttonCountdownTextLarge
        ),
        textSmall = resolveTextStyle(
            Token.Typography.buttonCountdownTextSmall
        ),
    )

    // The returned object holds the three groups built above. This function keeps nothing between
    // calls, so every call runs a fresh set of lookups.
    return HawkinsTheme.ButtonCountdown(
        colors = colors,
        dimensions = dimensions,
        typographies = typographies,
    )
}
