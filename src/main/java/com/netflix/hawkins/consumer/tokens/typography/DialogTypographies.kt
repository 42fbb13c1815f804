/*
 * Builds three fixed typographies, keyed only under HawkinsTheme.Base, each with a line height of
 * one and a half times its size. Two of them become Compose TextStyles through textStyle, while
 * the placeholder is exposed as a token.
 */
package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.textStyle

/** Type styles of the SDK's dialog cards and image placeholders, named as their screens look them up. */
private class DialogTypography(fontWeight: Int, fontSize: Int) : Token.Typography {
    /**
     * The arithmetic is on integers and truncates: size 20 gives 30, 14 gives 21 and 12 gives 18,
     * while an odd size such as 13 gives 19, not 19.5.
     */
    private val styles = mapOf(HawkinsTheme.Base to Token.Typography.TypographyValue(fontWeight, fontSize, fontSize * 3 / 2))

    override fun fontFamily(): String = "netflix sans"

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = styles
}

private val TitleStyle: Token.Typography = DialogTypography(700, 20)
private val BodyStyle: Token.Typography = DialogTypography(400, 14)
private val PlaceholderTypography: Token.Typography = DialogTypography(400, 12)

@Composable
fun Token.Typography.Companion.titleStyle(): TextStyle = textStyle(TitleStyle)

@Composable
fun Token.Typography.Companion.bodyStyle(): TextStyle = textStyle(BodyStyle)

val Token.Typography.Companion.PlaceholderStyle: Token.Typography get() = PlaceholderTypography
