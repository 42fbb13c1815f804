/*
 * Draws a radio button with a text label, where a tap anywhere on the label area selects it and a
 * Validation value tints the button and may add a message beneath. The button size follows the
 * user's font scale, and the message is indented by the same amount so it lines up under the label
 * text. When disabled, the button and label use the disabled foreground color and the message is
 * hidden.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Foreground
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.states.DisabledColor
import com.netflix.hawkins.consumer.tokens.states.EnabledColor

/**
 * Base diameter at font scale 1; the drawn size is this times the font scale.
 */
private val radioSize = 24.dp
private val labelSpacing = 12.dp

/**
 * Radio button with a label and an optional validation message below it.
 */
@Composable
public fun HawkinsRadio(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    validation: Validation = Validation.Default,
) {
    // For example, a font scale of 1.5 gives 24.dp × 1.5 = 36.dp.
    val iconSize = radioSize * LocalDensity.current.fontScale
    // Remembered so the same source survives recomposition; with indication null, taps on the
    // surrounding column show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = { onClick() },
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(labelSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // Selected and unselected share the validation color, so only the inner dot shows
            // which state is active.
            RadioButton(
                selected = selected,
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(iconSize),
                enabled = enabled,
                colors = RadioButtonDefaults.colors().copy(
                    selectedColor = composeColor(validation.color()),
                    unselectedColor = composeColor(validation.color()),
                    disabledSelectedColor = composeColor(DisabledColor.of(Token.Color.Foreground)),
                    disabledUnselectedColor = composeColor(DisabledColor.of(Token.Color.Foreground)),
                ),
            )
            HawkinsText(
                label,
                color = if (enabled) EnabledColor.of(Token.Color.Foreground) else DisabledColor.of(Token.Color.Foreground),
            )
        }
        // Hidden when disabled or when the message is blank.
        if (enabled && validation.message().isNotBlank()) {
            // The indent is the icon size plus the label gap, e.g. 24.dp + 12.dp = 36.dp at font
            // scale 1, which matches where the label starts.
            HawkinsText(
                validation.message(),
                Modifier.padding(start = iconSize + labelSpacing),
                color = validation.color(),
            )
        }
    }
}
