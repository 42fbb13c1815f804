package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.field.BooleanField
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.models.Checkbox
import com.netflix.clcs.models.InteractionHandler
import com.netflix.hawkins.consumer.component.checkbox.CheckboxDescription
import com.netflix.hawkins.consumer.component.checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.text.TextContent as HawkinsText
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
    var checked by remember { mutableStateOf((checkbox.field as? BooleanField)?.initialValue == true) }
    var errorMessage by remember { mutableStateOf(checkbox.initialErrorMessage) }
    val coroutineScope = rememberCoroutineScope()

    // On init: follow the field's error message and value
    LaunchedEffect(Unit) {
        val field = checkbox.field
        if (field != null) {
            interactionHandler.registerErrorListener({ newErrorMessage ->
                errorMessage = newErrorMessage
            }, field)
            // A submit naming this field checks it as the field asks (a flag that must be true).
            interactionHandler.registerValidator(field) { FieldValidator.validate(field, it) }
            interactionHandler.registerValueListener({ fieldValue ->
                if (fieldValue is Field.FieldValue.BooleanValue) {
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
                is Checkbox.Description.PlainText -> {
                    CheckboxDescription.TextString(HawkinsText.Plain(description.text))
                }
                is Checkbox.Description.Links -> {
                    CheckboxDescription.Links(
                        description.type,
                        description.links.map { link ->
                            val onClick: () -> Unit = remember(link, coroutineScope, interactionHandler) {
                                {
                                    // A link with no effect does nothing when clicked.
                                    link.onPress?.let { effect ->
                                        coroutineScope.launch {
                                            interactionHandler.execute(effect)
                                        }
                                    }
                                }
                            }
                            CheckboxDescription.Links.Link(link.text, onClick)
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
                val value = Field.FieldValue.BooleanValue(isChecked)
                interactionHandler.setFieldValue(value, field)
                // Clear a shown error once the new value passes validation
                if (errorMessage != null && FieldValidator.validate(field, value) == null) {
                    errorMessage = null
                }
            }

            // Run the change effect
            checkbox.onChange?.let { effect ->
                coroutineScope.launch {
                    interactionHandler.execute(effect)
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
