package com.netflix.hawkins.consumer.component.checkbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.text.plainText

/** [HawkinsCheckboxText] under the name the CLCS and social checkboxes give it. */
typealias CheckboxLabel = HawkinsCheckboxText

/**
 * [HawkinsCheckbox] for a [CheckboxLabel]: its label and a text description as plain strings, and a
 * description of links as their texts, since the checkbox's text holds no links.
 */
@Composable
fun HawkinsCheckbox(
    checked: Boolean,
    label: CheckboxLabel?,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = HawkinsCheckbox(
    checked,
    label?.let { text ->
        HawkinsCheckBoxSelectText(
            text.label.plainText(),
            when (val description = text.description) {
                is CheckboxDescription.TextString -> HawkinsCheckboxDescription.Plain(description.text.plainText())
                is CheckboxDescription.Links -> HawkinsCheckboxDescription.Plain(description.links.joinToString(" ") { it.text })
                null -> null
            },
            text.errorMessage,
        )
    },
    onCheckedChange,
    modifier,
    enabled = enabled,
    interactionSource = interactionSource,
)
