/*
 * Builds the theme's text link group by reading six color tokens and two typography tokens and
 * converting each to its Compose type. Colors and typographies are built first, then passed
 * together into one HawkinsTheme.TextLink value.
 */
package com.netflix.hawkins.consumer.tokens.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundPrimary
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundPrimaryDisabled
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundPrimaryPressed
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundSecondary
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundSecondaryDisabled
import com.netflix.hawkins.consumer.tokens.color.textLinkForegroundSecondaryPressed
import com.netflix.hawkins.consumer.tokens.typography.textLinkText
import com.netflix.hawkins.consumer.tokens.typography.textLinkTextPressed

/**
 * Resolves the text link colors and typographies from the theme tokens.
 */
@Composable
@ReadOnlyComposable
internal fun textLink(defaults: HawkinsThemeDefaults): HawkinsTheme.TextLink {
    // The arguments are positional, so their order must match the Colors constructor: primary
    // default, disabled and pressed come first, then the same three for secondary. Swapping two
    // lines would silently swap those colors.
    val colors = HawkinsTheme.TextLink.Colors(
        Token.Color.Companion.textLinkForegroundPrimary().toColor(),
        Token.Color.Companion.textLinkForegroundPrimaryDisabled().toColor(),
        Token.Color.Companion.textLinkForegroundPrimaryPressed().toColor(),
        Token.Color.Companion.textLinkForegroundSecondary().toColor(),
        Token.Color.Companion.textLinkForegroundSecondaryDisabled().toColor(),
        Token.Color.Companion.textLinkForegroundSecondaryPressed().toColor(),
    )

    // Each typography token becomes a TextStyle via toTextStyle. The normal style comes first and
    // the pressed style second, matching the positional order of the Typographies constructor.
    val typographies = HawkinsTheme.TextLink.Typographies(
        Token.Typography.Companion.textLinkText().toTextStyle(),
        Token.Typography.Companion.textLinkTextPressed().toTextStyle(),
    )

    // A new TextLink is built on each call, with colors first and typographies second; no result
    // is cached here.
    return HawkinsTheme.TextLink(
        colors,
        typographies,
    )
}
