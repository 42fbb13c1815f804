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

/** Labels of the menu's rows and cards (a medium 14), status lines under a name (a regular 12). */
val Token.Typography.Companion.Label: Token.Typography get() = RowLabelTypography
val Token.Typography.Companion.label_4: Token.Typography get() = RowLabelTypography
val Token.Typography.Companion.label_status: Token.Typography get() = StatusTypography

private val RowLabelTypography: Token.Typography = PageTypography(500, 14)
private val StatusTypography: Token.Typography = PageTypography(400, 12)
private val HandleTypographyValue: Token.Typography = PageTypography(400, 13)

/** The TextStyle of a typography token, for the current locale. */
object TypographyReader {
    @Composable
    fun read(typography: Token.Typography): TextStyle = textStyle(typography)
}

/** The style of a player's game handle. */
object HandleTypography {
    @Composable
    fun resolve(typography: Token.Typography.Companion): TextStyle = textStyle(HandleTypographyValue)
}

/** A dialog's headline (a bold 20) and its body text (a regular 16). */
val Token.Typography.Companion.Headline: Token.Typography get() = HeadlineTypography

private val HeadlineTypography: Token.Typography = PageTypography(700, 20)
private val DialogBodyTypography: Token.Typography = PageTypography(400, 16)

/** The typography of a role itself: the headline's is the headline. */
object TypographyTokens {
    fun resolve(typography: Token.Typography): Token.Typography = typography
}

/** [TypographyTokens.resolve] under the name the URL image calls. */
fun resolveTypography(typography: Token.Typography): Token.Typography = TypographyTokens.resolve(typography)

/** [TypographyTokens.resolve] in the call form the select's option rows use. */
fun Token.Typography.typographySpec(): Token.Typography = TypographyTokens.resolve(this)

/** The body text under a heading, whatever the heading's role. */
object BodyTypographyTokens {
    fun resolve(typography: Token.Typography): Token.Typography = DialogBodyTypography
}
