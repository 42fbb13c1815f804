package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.netflix.clcs.core.data.binding.DataBinding
import com.netflix.clcs.core.data.binding.displayString
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.TextModel
import com.netflix.hawkins.consumer.component.link.LinkStyle
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.defaultTextColor

/**
 * A generic CLCS component for displaying text using Hawkins.
 *
 * @param text The model describing the text to display, including its typography, alignment, and data bindings.
 * @param interactionHandler The handler used to resolve data bindings in the text and to handle interactions.
 * @param modifier Optional modifier to apply to the text.
 */
@Composable
fun ClcsText(
    text: TextModel,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    val responsiveAlignment = text.alignment()
    val className = responsiveAlignment.resolve()
    val hawkinsTypography = text.typography().resolve()

    // Remembered so bound values survive recomposition; being a snapshot map, each write
    // recomposes this text.
    val dataBindings = remember { mutableStateMapOf<String, String>() }

    if (text.bindings().isNotEmpty()) {
        // Keyed on Unit, so the bindings are registered once while this composable stays in
        // composition; a new text model with other bindings does not restart it.
        LaunchedEffect(Unit) {
            // Each binding stores its display string under its own key, so a later value for the
            // same key replaces the earlier one.
            text.bindings().forEach { binding ->
                interactionHandler.putMetric({ value ->
                    dataBindings[binding.key()] = displayString(value)
                }, binding as DataBinding)
            }
        }
    }

    // Content without text falls back to a plain placeholder
    val textDefinition = text.content() ?: TextModel.Content.Plain("No Text")

    when (textDefinition) {
        is TextModel.Content.Plain -> {
            val displayText = replaceTokens(textDefinition, dataBindings)
            val color = text.color() ?: Token.Color.defaultTextColor()

            // Exhaustive over the alignment values, so adding one fails to compile until it is
            // mapped here.
            val textAlign = when (className) {
                TextModel.Alignment.START -> TextAlign.Start
                TextModel.Alignment.CENTER -> TextAlign.Center
                TextModel.Alignment.END -> TextAlign.End
            }

            Text(
                displayText,
                modifier,
                color,
                typography = hawkinsTypography,
                textAlign = textAlign,
            )
        }

        is TextModel.Content.Rich -> {
            val displayText = replaceTokens(textDefinition, dataBindings)
            val color = text.color() ?: Token.Color.defaultTextColor()

            val textAlign = when (className) {
                TextModel.Alignment.START -> TextAlign.Start
                TextModel.Alignment.CENTER -> TextAlign.Center
                TextModel.Alignment.END -> TextAlign.End
            }

            // Links fall back to the secondary style when the model gives none.
            val textStyle = text.linkStyle() ?: LinkStyle.Secondary

            InteractiveText(
                "CLCSText",
                displayText,
                color,
                hawkinsTypography,
                textStyle,
                interactionHandler,
                modifier,
                textAlign,
                text.links(),
            )
        }
    }
}

/**
 * Replaces every `{key}` placeholder in the content's text with its bound value.
 */
private fun replaceTokens(
    content: TextModel.Content,
    dataBindings: SnapshotStateMap<String, String>,
): String {
    // Until a value arrives, placeholders show literally, such as "{level}".
    if (dataBindings.isEmpty()) return content.text()
    var metric = content.text()
    // Example: "Battery {level}%" with level bound to "80" gives "Battery 80%". Keys are applied
    // in map order, so a value that itself holds "{key}" may be replaced by a later key.
    dataBindings.forEach { (token, value) ->
        metric = metric.replace("{$token}", value)
    }
    return metric
}
