package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.state.fields.Field
import com.netflix.clcs.core.validation.validate
import com.netflix.clcs.models.Checkbox
import com.netflix.clcs.models.InteractionHandler
import com.netflix.hawkins.consumer.component.checkbox.CheckboxDescription
import com.netflix.hawkins.consumer.component.checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.text.HawkinsText
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Renders a CLCS checkbox and keeps its checked state and error message in sync with the
 * checkbox's field through [interactionHandler].
 *
 * @param checkbox the checkbox model
 * @param interactionHandler reads and updates the field's value and runs effects
 * @param modifier surrounding UI modifier
 */
@Composable
fun ClcsCheckbox(
    checkbox: Checkbox,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // Starts checked only when the field's default is exactly true, so a missing field or a null
    // or non-boolean default starts unchecked.
    var checked by remember { mutableStateOf(checkbox.field?.defaultValue == true) }
    var errorMessage by remember { mutableStateOf(checkbox.errorMessage) }
    val coroutineScope = rememberCoroutineScope()

    // On init: follow the field's error message and value
    LaunchedEffect(Unit) {
        val field = checkbox.field
        if (field != null) {
            interactionHandler.observeError({ newErrorMessage ->
                errorMessage = newErrorMessage
            }, field)
            interactionHandler.observeValue({ fieldValue ->
                if (fieldValue is Field.Value.BooleanValue) {
                    checked = fieldValue.value
                }
            }, field)
        }
    }

    // Label with its optional description and the current error message
    val label: CheckboxLabel? = checkbox.label?.let { labelText ->
        CheckboxLabel(
            HawkinsText.Plain(labelText),
            when (val description = checkbox.description) {
                is Checkbox.Description.Plain -> {
                    CheckboxDescription.Plain(HawkinsText.Plain(description.text))
                }
                is Checkbox.Description.Linked -> {
                    CheckboxDescription.Linked(
                        description.content,
                        description.links.map { link ->
                            val onClick: () -> Unit = remember(link, coroutineScope, interactionHandler) {
                                {
                                    // A link with no effect does nothing when clicked.
                                    link.effect?.let { effect ->
                                        coroutineScope.launch {
                                            interactionHandler.handleEffect(effect)
                                        }
                                    }
                                }
                            }
                            CheckboxDescription.Linked.Link(link.label, onClick)
                        }.toImmutableList()
                    )
                }
                else -> null
            },
            errorMessage,
        )
    }

    val onCheckedChange: (Boolean) -> Unit = remember(checkbox, interactionHandler, coroutineScope) {
        { isChecked ->
            // Update the field's value
            checked = isChecked
            checkbox.field?.let { field ->
                val value = Field.Value.BooleanValue(isChecked)
                interactionHandler.updateValue(value, field)
                // Clear a shown error once the new value passes validation
                if (errorMessage != null && validate(field, value) == null) {
                    errorMessage = null
                }
            }

            // Run the change effect
            checkbox.onChangeEffect?.let { effect ->
                coroutineScope.launch {
                    interactionHandler.handleEffect(effect)
                }
            }
        }
    }

    HawkinsCheckbox(
        checked = checked,
        label = label,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
    )
}
