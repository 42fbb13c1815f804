package com.netflix.hawkins.consumer.component.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import com.netflix.hawkins.consumer.component.textlink.TextLinkType
import com.netflix.hawkins.consumer.component.textlink.activeLinkColor
import com.netflix.hawkins.consumer.component.textlink.linkColor
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.header1
import com.netflix.hawkins.consumer.tokens.typography.header2
import com.netflix.hawkins.consumer.tokens.typography.header3
import com.netflix.hawkins.consumer.tokens.typography.header4
import com.netflix.hawkins.consumer.tokens.typography.header5
import com.netflix.hawkins.consumer.tokens.typography.header6
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.textLink
import com.netflix.hawkins.consumer.tokens.compose.textStyle

/**
 * **MarkdownDefaults**
 *
 * Default styles used when rendering markdown content.<br/>
 *
 * A collection of text styles and span styles that is applied to the
 * markdown content.<br/>
 *
 * **Parameters**<br/>
 *
 * @param textLinkTheme - the theme the link colors are taken from.
 * @param textLinkType - the type of link, used to pick the link colors.
 * @param header1TextStyle - the text style to use for Header 1.
 * @param header2TextStyle - the text style to use for Header 2.
 * @param header3TextStyle - the text style to use for Header 3.
 * @param header4TextStyle - the text style to use for Header 4.
 * @param header5TextStyle - the text style to use for Header 5.
 * @param header6TextStyle - the text style to use for Header 6.
 * @param strongTextStyle - the text style to use for strong text.
 * @param linkStyle - the span style to use for link text.
 * @param focusedLinkStyle - the span style to apply for link text when a link is focused.
 * @param pressedLinkStyle - the span style to apply for link text when a link is pressed.
 *
 */

object MarkdownDefaults {

    /**
     * Defaults read theme tokens, so this must run inside composition. linkStyle, focusedLinkStyle
     * and pressedLinkStyle default from textLinkTheme and textLinkType, so those two must stay
     * declared before them. Passing an explicit span style makes that style ignore both.
     * strongTextStyle defaults to null, so no strong style is supplied unless a caller passes one.
     */
    @Composable
    fun hawkinsStyles(

        // the theme and type the link colors are taken from
        textLinkTheme: HawkinsTheme.TextLinkTheme = HawkinsThemeDefaults.textLink(),
        textLinkType: TextLinkType = TextLinkType.Primary,

        header1TextStyle: TextStyle = textStyle(
                Token.Typography.header1()
        ),
        header2TextStyle: TextStyle = textStyle(
                Token.Typography.header2()
        ),
        header3TextStyle: TextStyle = textStyle(
                Token.Typography.header3()
        ),
        header4TextStyle : TextStyle = textStyle(
                Token.Typography.header4()
        ),
        header5TextStyle : TextStyle = textStyle(
                Token.Typography.header5()
        ),
        header6TextStyle : TextStyle = textStyle(
                Token.Typography.header6()
        ),
        strongTextStyle: TextStyle? = null,

            // the span style to apply for link text
        linkStyle : SpanStyle = SpanStyle(
            color = linkColor(
                textLinkType,
                textLinkTheme
            ),
            textDecoration = TextDecoration.Underline,
        ),

            // the span style to apply for focused link text
        focusedLinkStyle: SpanStyle = SpanStyle(
            color = activeLinkColor(
                textLinkType,
                textLinkTheme
            ),
            textDecoration = TextDecoration.Underline
        ),

            // the span style to apply for pressed link text
        pressedLinkStyle: SpanStyle = SpanStyle(
            color = activeLinkColor(
                textLinkType,
                textLinkTheme
            ),
            textDecoration = TextDecoration.Underline
        ),
    ):MarkdownStyles {

        // Values are passed through unchanged, and nothing is merged with theme defaults here.
        return Styles(
            header1TextStyle = header1TextStyle,
            header2TextStyle = header2TextStyle,
            header3TextStyle = header3TextStyle,
            header4TextStyle = header4TextStyle,
            header5TextStyle = header5TextStyle,
            header6TextStyle = header6TextStyle,
            strongTextStyle = strongTextStyle,
            linkStyle = linkStyle,
            focusedLinkStyle = focusedLinkStyle,
            pressedLinkStyle = pressedLinkStyle
        )
    }
    /**
     * Immutable holder in which every getter returns its constructor argument. As a plain class
     * rather than a data class, two instances holding equal styles are not equal.
     */
    class Styles(
        private val header1TextStyle : TextStyle,
        private val header2TextStyle: TextStyle,
        private val header3TextStyle: TextStyle,
        private val header4TextStyle: TextStyle,
        private val header5TextStyle: TextStyle,
        private val header6TextStyle: TextStyle,
        private val strongTextStyle: TextStyle?,
        private val linkStyle: SpanStyle,
        private val focusedLinkStyle: SpanStyle,
        private val pressedLinkStyle: SpanStyle
    ) : MarkdownStyles{

        /**
         * Header styles default to the typography tokens header1 through header6, one for each
         * markdown heading level.
         */
        override fun header1TextStyle(): TextStyle = header1TextStyle

        override fun header2TextStyle(): TextStyle = header2TextStyle

        override fun header3TextStyle(): TextStyle = header3TextStyle

        override fun header4TextStyle(): TextStyle = header4TextStyle

        override fun header5TextStyle(): TextStyle = header5TextStyle

        override fun header6TextStyle(): TextStyle = header6TextStyle

        /**
         * Null unless a caller supplied a style, so consumers must handle its absence.
         */
        override fun strongTextStyle(): TextStyle? = strongTextStyle

        override fun linkStyle(): SpanStyle = linkStyle

        /**
         * Focused and pressed default to the same active link color and underline. They differ
         * only when a caller passes its own style.
         */
        override fun focusedLinkStyle(): SpanStyle = focusedLinkStyle

        override fun pressedLinkStyle(): SpanStyle = pressedLinkStyle


    }
}
