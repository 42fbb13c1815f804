package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.component

/*
 * The body style of the detail page (a regular 14, the page rows' size), and the text styles it
 * reads a typography by: the title, subtitle, description and advisory lines all take the token's
 * own style.
 */
val Token.Typography.Companion.bodyMedium: Token.Typography get() = BodyMediumTypography

private class BodyTypography(fontWeight: Int, fontSize: Int, lineHeight: Int) : Token.Typography {
    private val styles = mapOf(HawkinsTheme.Base to Token.Typography.TypographyValue(fontWeight, fontSize, lineHeight))

    override fun fontFamily(): String = "netflix sans"

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = styles
}

private val BodyMediumTypography: Token.Typography = BodyTypography(400, 14, 20)

/** The phone number picker's row text: the body (a regular 14), the strong body (a bold 14) and the label. */
val Token.Typography.Companion.body: Token.Typography get() = BodyMediumTypography
val Token.Typography.Companion.bodyStrong: Token.Typography get() = BodyStrongTypography
val Token.Typography.Companion.label: Token.Typography get() = Token.Typography.Label

private val BodyStrongTypography: Token.Typography = BodyTypography(700, 14, 20)

/** The text of a game card (its title, its genre below): a medium 13. */
val Token.Typography.Companion.CardText: Token.Typography get() = CardTextTypography

private val CardTextTypography: Token.Typography = BodyTypography(500, 13, 18)

@Composable
fun textStyle(typography: Token.Typography): TextStyle = com.netflix.hawkins.consumer.tokens.compose.textStyle(typography)

@Composable
fun subtitleTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

@Composable
fun descriptionTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

@Composable
fun advisoryTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

/** The game cards' styles of a typography: the base (title) and the detail (genre) lines take the token's own style. */
@Composable
fun baseStyle(typography: Token.Typography): TextStyle = textStyle(typography)

@Composable
fun detailStyle(typography: Token.Typography): TextStyle = textStyle(typography)

/** textStyle under the package the discovery landing imports it from. */
@Composable
fun tokenTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

/** The label of a pill button drawn by hand (the profile gate's confirm-and-play): the component button label. */
val Token.Typography.Companion.buttonLabel: Token.Typography get() = Token.Typography.component("button--label")
