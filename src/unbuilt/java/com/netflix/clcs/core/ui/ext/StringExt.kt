/*
 * Parses an html string into a Compose AnnotatedString whose links carry a Hawkins link style, and
 * routes each link click through a private handler that turns a clicked url into an effect via
 * effectForUrl. Styling and parsing happen on each composition; the handler runs only later, when
 * a link is clicked.
 */
package com.netflix.clcs.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml

import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.LinkEffects
import com.netflix.clcs.models.effectForUrl
import com.netflix.hawkins.consumer.component.style.HawkinsTextStyles
import com.netflix.hawkins.consumer.component.text.TextLinkType

import kotlinx.collections.immutable.ImmutableList

/**
 * Converts html to an [AnnotatedString] whose links are styled for [textLinkType].
 * A clicked url link is mapped to an effect from [linkEffects] and passed to [onLinkClick].
 */
@Composable
fun String.toClcsAnnotatedString(
    textLinkType: TextLinkType?,
    linkEffects: ImmutableList<LinkEffects.LinkEffect>,
    onLinkClick: (Effect) -> Unit
): AnnotatedString {
    // The text style is reduced to a span style because TextLinkStyles takes span styles; a null
    // textLinkType is passed straight to textStyle.
    val linkStyle = HawkinsTextStyles.textStyle(textLinkType = textLinkType).toSpanStyle()
    val textLinkStyles = TextLinkStyles(linkStyle)
    return AnnotatedString.Companion.fromHtml(
        htmlString = this,
        linkStyles = textLinkStyles,
        linkInteractionListener = { link ->
            link.handleJsLinks(linkEffects, onLinkClick)
        }
    )
}

private fun LinkAnnotation.handleJsLinks(
    metrics: ImmutableList<LinkEffects.LinkEffect>,
    onLinkReceived: (Effect) -> Unit
) {
    // Only Url annotations yield an effect; any other annotation kind is ignored and
    // onLinkReceived is never called for it.
    when (this) {
        is LinkAnnotation.Url -> {
            onLinkReceived(
                effectForUrl(
                    metrics,
                    this.url
                )
            )
        }
    }
}
