/*
 * Detects `<s>…</s>` markup in raw strings, and restyles the struck-through ranges of an
 * AnnotatedString with Offers typography and color. `applyOffersStylingToLineThrough` keeps the
 * receiver's text and spans, then lays a resolved style over each range that is already marked
 * LineThrough.
 */
package com.netflix.mediaclient.ui.growthcomponents.planselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.OffersColors
import com.netflix.hawkins.consumer.tokens.compose.ColorResolver
import com.netflix.hawkins.consumer.tokens.compose.TypographyResolver

/**
 * The lazy match stops at the first closing tag, and because the pattern has no DOTALL flag, a
 * pair must sit on one line to count.
 */
private val strikethroughRegex = """<s>(.*?)</s>""".toRegex()
private val defaultOffersColor = OffersColors.defaultColor(Token.Color.Companion)

fun String.hasStrikethrough(): Boolean = strikethroughRegex.containsMatchIn(this)

@Composable
fun AnnotatedString.applyOffersStylingToLineThrough(
    typography: Token.Typography,
    color: Token.Color = defaultOffersColor,
): AnnotatedString {
    val builderScope = this
    return buildAnnotatedString {
        // Appending the receiver first keeps all of its text, span styles and paragraph styles, so
        // the step below only adds spans and never removes one.
        append(builderScope)
        val spanStyle =
            TypographyResolver.resolve(typography).toSpanStyle()
                .copy(
                    color = ColorResolver.resolve(color),
                    textDecoration = TextDecoration.LineThrough,
                )
        // A combined decoration such as Underline plus LineThrough also matches, and a null
        // decoration counts as no match. For example, a LineThrough span at 5..9 gets the new
        // style at 5..9, added after the copied spans so its color wins where they overlap.
        builderScope.spanStyles.forEach { (item, start, end) ->
            if (item.textDecoration?.contains(TextDecoration.LineThrough) ?: false) {
                addStyle(spanStyle, start, end)
            }
        }
    }
}
