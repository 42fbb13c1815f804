package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.textStyle

/** Type styles of full-page lists (the licences list), named as their screens look them up. */
private class PageTypography(fontWeight: Int, fontSize: Int) : Token.Typography {
    private val styles = mapOf(HawkinsTheme.Base to Token.Typography.TypographyValue(fontWeight, fontSize, fontSize * 3 / 2))

    override fun fontFamily(): String = "netflix sans"

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = styles
}

private val TitleTwoTypography: Token.Typography = PageTypography(700, 18)
private val SubtitleTwoTypography: Token.Typography = PageTypography(400, 12)
private val SubtitleTwoMediumTypography: Token.Typography = PageTypography(500, 12)

val Token.Typography.Companion.TitleTwo: TextStyle @Composable get() = textStyle(TitleTwoTypography)
val Token.Typography.Companion.SubtitleTwo: TextStyle @Composable get() = textStyle(SubtitleTwoTypography)
val Token.Typography.Companion.SubtitleTwoMedium: TextStyle @Composable get() = textStyle(SubtitleTwoMediumTypography)
