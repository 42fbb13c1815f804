package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token

/*
 * The body style of the detail page (a regular 14, the page rows' size), and the text styles it
 * reads a typography by: the title, subtitle, description and advisory lines all take the token's
 * own style.
 */
val Token.Typography.Companion.bodyMedium: Token.Typography get() = BodyMediumTypography

private val BodyMediumTypography: Token.Typography = object : Token.Typography {
    private val styles = mapOf(HawkinsTheme.Base to Token.Typography.TypographyValue(400, 14, 20))

    override fun fontFamily(): String = "netflix sans"

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = styles
}

@Composable
fun textStyle(typography: Token.Typography): TextStyle = com.netflix.hawkins.consumer.tokens.compose.textStyle(typography)

@Composable
fun subtitleTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

@Composable
fun descriptionTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)

@Composable
fun advisoryTextStyle(typography: Token.Typography): TextStyle = textStyle(typography)
