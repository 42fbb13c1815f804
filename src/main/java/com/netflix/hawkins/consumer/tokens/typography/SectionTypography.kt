package com.netflix.hawkins.consumer.tokens.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.textStyle

private object SectionTitleTypography : Token.Typography {
    private val styles = mapOf(HawkinsTheme.Base to Token.Typography.TypographyValue(700, 18, 24))

    override fun fontFamily(): String = "netflix sans"

    override fun styles(): Map<HawkinsTheme, Token.Typography.TypographyValue?> = styles
}

/** The title of a section in a settings sheet. */
val Token.Typography.Companion.SectionTitle: Token.Typography get() = SectionTitleTypography

/** The text style of this typography token. */
@Composable
fun Token.Typography.typographyOf(): TextStyle = textStyle(this)
