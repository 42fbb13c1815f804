/*
 * Renders a single-select control from a Select model and reports each pick to an
 * InteractionHandler. A remembered nullable string holds a message that a listener registered with
 * the handler can set. While it is non-null the control shows it as an error; otherwise it shows
 * an empty default message. Picks go through onSelected, which reports the chosen value and may
 * clear the message.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.netflix.clcs.core.lookup.findOption
import com.netflix.clcs.core.model.field.SelectField
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.Select
import com.netflix.hawkins.consumer.component.button.iconToAccessibleLabel
import com.netflix.hawkins.consumer.form.select.HawkinsSingleSelect
import com.netflix.hawkins.consumer.form.select.SelectMessage
import com.netflix.hawkins.consumer.form.select.SelectOption

@Composable
fun ClcsSelect(
    select: Select,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // The MutableState itself, not just the delegated value, is handed to onSelected so the pick
    // handler can clear the message.
    val selectedValueState = remember { mutableStateOf<String?>(null) }
    var selectedValue by selectedValueState

    // Keyed on Unit, so the listener is registered once when this enters composition, not on each
    // recomposition; with no field nothing is registered and the message stays null.
    LaunchedEffect(Unit) {
        select.field()?.let { id ->
            interactionHandler.setMessageListener(
                { selectedValue = it },
                id as SelectField,
            )
        }
    }

    HawkinsSingleSelect(
        modifier = modifier,
        options = select.options(),
        onOptionSelected = { option ->
            onSelected(
                select = select,
                metrics = interactionHandler,
                selectedValue = selectedValueState,
                selected = option,
            )
        },
        label = select.label(),
        invalid = select.style(),
        infoText = select.icon()?.let { iconToAccessibleLabel(it) },
        value = selectedValue?.let { SelectMessage.Error(it) } ?: SelectMessage.Default(""),
    )
}

private fun onSelected(
    select: Select,
    metrics: InteractionHandler,
    selectedValue: MutableState<String?>,
    selected: SelectOption,
) {
    // With no field the pick is neither reported nor able to clear the message.
    select.field()?.let { id ->
        val value = SelectField.Option.Value(selected.value())

        metrics.selectOption(value, id as SelectField)

        // Drops the shown message when the field has no option for the picked value.
        if (selectedValue.value != null && findOption(id, value) == null) {
            selectedValue.value = null
        }
    }
}
