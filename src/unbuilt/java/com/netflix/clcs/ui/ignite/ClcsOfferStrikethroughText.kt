/*
 * Parses an offer's HTML text into an AnnotatedString, layers the offer's strike styling over each
 * line-through span, and shows the result with HawkinsText in the base colour and typography.
 * Styling resolves through fallbacks: strike typography falls back to the base typography, which
 * falls back to the ambient one, while strike colour falls back to a fixed strikethrough token
 * rather than to the base colour.
 */
package com.netflix.clcs.ui.ignite

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import com.netflix.clcs.models.ignite.Offer
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.LocalTypography
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.strikethroughColor
import com.netflix.hawkins.consumer.tokens.colors.textColor
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle

/**
 * Renders the offer's HTML text, restyling its struck-through spans with the offer's styling.
 * Nothing is rendered when the offer has no text.
 */
@Composable
fun ClcsOfferStrikethroughText(
    igniteOfferStrikethroughText: Offer,
    modifier: Modifier = Modifier
) {
    // When the text is missing, the function returns before anything is emitted.
    val text = igniteOfferStrikethroughText.text?.text ?: return
    val baseFontStyle = igniteOfferStrikethroughText.baseStyling?.typography ?: LocalTypography.current
    val baseColor = igniteOfferStrikethroughText.baseStyling?.color ?: textColor(Token.Color.TextDefault)
    val fontStyle = igniteOfferStrikethroughText.styling?.typography ?: baseFontStyle
    val color = igniteOfferStrikethroughText.styling?.color ?: DefaultColor
    val annotatedString = AnnotatedString.fromHtml(text).applyOffersStylingToLineThrough(
        fontStyle,
        color
    )

    HawkinsText(
        text = annotatedString,
        modifier = modifier.semantics {
            // Without accessibility text, the description is the raw HTML source, tags included.
            this.contentDescription = igniteOfferStrikethroughText.accessibility?.text ?: text
        },
        color = baseColor,
        typography = baseFontStyle
    )
}

/**
 * Returns a copy of the [AnnotatedString] in which every line-through span also gets the
 * given [typography] and [color].
 */
@Composable
private fun AnnotatedString.applyOffersStylingToLineThrough(
    typography: Token.Typography,
    color: Token.Color
): AnnotatedString {
    // The original spans are copied first, and the strike style is then added over the same range;
    // for example, "<s>$9.99</s> $7.99" parses to a line-through span from 0 to 5.
    return with(AnnotatedString.Builder()) {
        append(this@applyOffersStylingToLineThrough)
        val strikedTextStyle = typography.toTextStyle().toSpanStyle().copy(
            color = color.toComposeColor(),
            textDecoration = TextDecoration.LineThrough
        )
        // These are the source string's spans, and a decoration that combines underline with
        // line-through also matches contains.
        spanStyles.forEach { spanStyleRange ->
            if (spanStyleRange.item.textDecoration?.contains(
                    TextDecoration.LineThrough
                ) == true
            ) {
                addStyle(strikedTextStyle, spanStyleRange.start, spanStyleRange.end)
            }
        }
        toAnnotatedString()
    }
}

/**
 * This value is computed once, when the file's top-level values are initialised.
 */
private val DefaultColor = strikethroughColor(Token.Color.TextDefault)
