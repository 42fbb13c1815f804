package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.clcs.compose.text.html.AnnotatedUrlString
import com.netflix.clcs.compose.tokens.ClcsFormattedTextType
import com.netflix.clcs.compose.tokens.ClcsTokenLocals
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.ClcsError.Reason
import com.netflix.clcs.models.ClcsError.Source
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.LinkEffect.LinkRule
import com.netflix.clcs.models.LinkResolver
import com.netflix.hawkins.consumer.component.link.TextLinkType
import com.netflix.hawkins.consumer.component.text.ClcsText
import com.netflix.hawkins.consumer.component.text.Markdown
import com.netflix.hawkins.consumer.tokens.Token
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * CLCS formatted text, which renders [formattedString] either as Markdown or as HTML, depending on
 * the string format taken from [ClcsTokenLocals].
 *
 * @param componentType The component type reported when the markdown string fails to parse.
 * @param formattedString The string to be formatted.
 * @param color The [Token.Color] applied to the text.
 * @param typography The [Token.Typography] applied to the text.
 * @param textLinkType The link type applied to links within the text.
 * @param interactionHandler Receives the effects of resolved links and logs parse errors.
 * @param modifier The [Modifier] applied to the text.
 * @param textAlign Composable [TextAlign] property that specifies the alignment of text within a
 * composable.
 * @param linkEffects Rules used to resolve links into effects.
 */
@Composable
fun ClcsFormattedText(
    componentType: String,
    formattedString: String,
    color: Token.Color,
    typography: Token.Typography,
    textLinkType: TextLinkType,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    linkEffects: ImmutableList<LinkRule> = persistentListOf(),
) {
    // This scope is tied to the composition, so effect sends still running when this text leaves
    // the composition are cancelled with it.
    val coroutineScope = rememberCoroutineScope()

    // The format comes from the composition local, not from the string, so the same text is parsed
    // differently depending on the surrounding tokens.
    val clcsStringFormat = ClcsTokenLocals.current.String

    when (clcsStringFormat) {
        ClcsFormattedTextType.Markdown ->
            Markdown(
                markdown = formattedString,
                onLinkResolved = { url ->
                    handleMarkdownLink(linkEffects, coroutineScope, interactionHandler, url)
                },
                modifier = modifier,
                color = color,
                typography = typography,
                textAlign = textAlign,
                linkLabelDescription = textLinkType,
                onParseError = { e -> logMarkdownParseError(componentType, interactionHandler, e) },
            )

        ClcsFormattedTextType.HTML -> {
            // Here links are resolved against linkEffects during conversion, so the callback
            // receives a finished Effect rather than a raw url.
            val annotatedUrlString =
                AnnotatedUrlString.htmlToAnnotatedUrlString(
                    html = formattedString,
                    linkAccessibilityDescription = textLinkType,
                    onUrlResolved = { effect ->
                        sendLinkEffect(coroutineScope, interactionHandler, effect)
                    },
                    linkEffects = linkEffects,
                )
            ClcsText(
                text = annotatedUrlString,
                modifier = modifier,
                color = color,
                typography = typography,
                textAlign = textAlign,
            )
        }
    }
}

private fun logMarkdownParseError(
    componentType: String,
    interactionHandler: DeviceBatteryMetrics,
    e: Exception,
): Boolean {
    // Parse failures are only logged against componentType; nothing is thrown to the caller.
    interactionHandler.errorLogger().logError(
        ClcsError(
            source = Source.Component(componentType),
            reason = Reason.OtherComponentIssue,
            message = "Failed to parse markdown string",
            cause = e,
        ),
    )
    // This always returns false after logging; the value is handed back to Markdown's
    // onParseError.
    return false
}

private fun handleMarkdownLink(
    linkEffects: ImmutableList<LinkRule>,
    coroutineScope: CoroutineScope,
    interactionHandler: DeviceBatteryMetrics,
    url: String,
) {
    // Markdown reports only the raw url, so it is matched against linkEffects here before sending.
    val effect = LinkResolver.resolve(linkEffects, url)
    // The send is launched rather than run inline, so the link callback returns without waiting
    // for it.
    coroutineScope.launch { interactionHandler.sendEffect(effect) }
}

private fun sendLinkEffect(
    coroutineScope: CoroutineScope,
    interactionHandler: DeviceBatteryMetrics,
    effect: Effect,
) {
    coroutineScope.launch {
        interactionHandler.sendEffect(effect)
    }
}
