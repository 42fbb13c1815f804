package com.netflix.hawkins.consumer.component.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.compose.textStyle

/**
 * Hawkins text: [style] (a typography's TextStyle) in [color], which callers take from a colour
 * token with resolveColor; unspecified, it is the style's colour, then the surrounding content
 * colour.
 */
@Composable
fun HawkinsText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    autoSize: TextAutoSize? = null,
    softWrap: Boolean = true,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    minLines: Int = 1,
) {
    val textColor = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current } }
    BasicText(
        text = text,
        modifier = modifier,
        style = style.merge(TextStyle(color = textColor, textAlign = textAlign)),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        autoSize = autoSize,
    )
}

@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    autoSize: TextAutoSize? = null,
    softWrap: Boolean = true,
    minLines: Int = 1,
    fontSize: TextUnit = TextUnit.Unspecified,
) = HawkinsText(
    AnnotatedString(text), modifier, color, style.merge(TextStyle(fontSize = fontSize)), textAlign, overflow, maxLines, autoSize, softWrap,
    minLines = minLines,
)

/** Text in [color] (a resolved colour) and [style], as the game cards write it. */
@Composable
fun HawkinsColorText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(text, modifier, color, style, overflow = overflow, maxLines = maxLines, softWrap = softWrap)

/** The order the components call it in: text, colour, style, then modifier. */
@Composable
fun HawkinsText(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) = HawkinsText(AnnotatedString(text), modifier, color, style)

/** Text in the colour of a colour token, resolved for the current theme and mode. */
@Composable
fun HawkinsText(
    text: String,
    color: Token.Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Unspecified,
) = HawkinsText(AnnotatedString(text), modifier, resolveColor(color), style, textAlign, overflow = overflow, maxLines = maxLines, softWrap = softWrap)

/** Text in a typography token and a resolved [color], aligned, as the profile gate's button writes it. */
@Composable
fun Text(
    text: String,
    style: Token.Typography,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Unspecified,
) = HawkinsText(AnnotatedString(text), modifier, color, textStyle(style), textAlign)

/** Text in a colour token and a typography token (at [fontSize] where given), for the current theme, mode and locale. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color,
    style: Token.Typography,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) = HawkinsText(
    AnnotatedString(text), modifier, resolveColor(color), textStyle(style).merge(TextStyle(fontSize = fontSize)),
    overflow = overflow, maxLines = maxLines, softWrap = softWrap, onTextLayout = onTextLayout,
)

/** Text in the colour of a colour token in the surrounding style, as the radio writes it. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Token.Color,
) = HawkinsText(AnnotatedString(text), modifier, resolveColor(color))

/** Text in a typography token and a colour token, as the sign-up dialog writes it. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    typography: Token.Typography,
    color: Token.Color,
    textAlign: TextAlign = TextAlign.Unspecified,
) = HawkinsText(AnnotatedString(text), modifier, resolveColor(color), textStyle(typography), textAlign)

/** Text in a colour token and a typography token, as the phone number country picker writes it. */
@Composable
fun HawkinsText(
    text: String,
    modifier: Modifier = Modifier,
    foregroundColor: Token.Color,
    style: Token.Typography,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(AnnotatedString(text), modifier, resolveColor(foregroundColor), textStyle(style), maxLines = maxLines)

/** [Text] of a [TextContent]: plain or annotated as it is, formatted text as its source. */
@Composable
internal fun Text(
    text: TextContent,
    modifier: Modifier = Modifier,
    color: Token.Color,
    style: Token.Typography,
    maxLines: Int = Int.MAX_VALUE,
) = HawkinsText(
    when (text) {
        is TextContent.Plain -> AnnotatedString(text.string)
        is TextContent.Annotated -> text.annotatedString
        is TextContent.Formatted -> AnnotatedString(text.markdown)
    },
    modifier, resolveColor(color), textStyle(style), maxLines = maxLines,
)

private inline fun Color.takeOrElse(block: () -> Color): Color = if (this != Color.Unspecified) this else block()
