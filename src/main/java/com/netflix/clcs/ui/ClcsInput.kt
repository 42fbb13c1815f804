/*
 * Renders a form text input whose text, error message and keyboard behaviour come from a CLCS
 * Input element, and ties it to an InteractionHandler. Two remembered states are kept: the typed
 * text and the error text. The handler can overwrite the error text through a registered listener.
 * Each edit writes the value to the handler, clears a shown error once the value validates, and
 * launches the element's onChange action, if it has one.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField as TextFormField
import com.netflix.clcs.core.model.style.ComponentSize
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.models.Input as InputElement
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.modifiers.focusable
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.InputSize
import com.netflix.hawkins.consumer.component.input.InputValidation as InputMessage
import kotlinx.coroutines.launch

@Composable
public fun ClcsInput(
    input: InputElement,
    interactionHandler: InteractionHandler,
    initialFocusKey: String?,
    modifier: Modifier = Modifier,
) {
    // Taken from the field's initialValue only when the field is a TextFormField, otherwise empty;
    // being remembered, a later change to input does not reset the text.
    val value = remember { mutableStateOf((input.field as? TextFormField)?.initialValue ?: "") }
    // isFocused holds the shown error text rather than a focus flag; it is seeded from
    // initialErrorMessage, and null means no error is shown.
    val isFocused = remember { mutableStateOf(input.initialErrorMessage) }
    val focusRequester = remember { FocusRequester() }
    // The placeholder labels the input. Throws IllegalArgumentException when the element has none.
    val label = requireNotNull(input.placeholder)
    val coroutineScope = rememberCoroutineScope()

    // Error text reported by the handler for this field replaces the local error state.
    LaunchedEffect(Unit) {
        val field = input.field
        if (field != null) {
            interactionHandler.registerErrorListener({ isFocused.value = it }, field as TextFormField)
            // A submit naming this field checks it against the field's own rules.
            interactionHandler.registerValidator(field) { FieldValidator.validate(field, it) }
        }
    }

    // Only the input whose key matches the initial focus key gets the focus modifier.
    val inputModifier = if (input.key == initialFocusKey) {
        modifier.focusable(focusRequester, true)
    } else {
        modifier
    }

    // Compact maps to the Small Hawkins size and Standard to Standard.
    val size = when (input.size) {
        ComponentSize.Compact -> InputSize.Small
        ComponentSize.Standard -> InputSize.Standard
    }

    // With no error, a Default message with empty text is shown; an error of "Required" becomes
    // Error("Required").
    val supportingText = isFocused.value?.let {
        InputMessage.Error(it)
    } ?: InputMessage.Default("")
    val icon = input.icon
    val visualTransformation = if (input.type == InputElement.InputType.PASSWORD) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // Input types not listed here, PASSWORD included, keep the default keyboard.
    val keyboardOptions = when (input.type) {
        InputElement.InputType.EMAIL -> KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email)
        InputElement.InputType.TELEPHONE -> KeyboardOptions.Default.copy(keyboardType = KeyboardType.Phone)
        InputElement.InputType.NUMBER -> KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
        else -> KeyboardOptions.Default
    }
    // Rebuilt whenever input, interactionHandler or coroutineScope changes, so it always reads the
    // current element, while value and isFocused stay the same remembered states.
    val onValueChange = remember(input, interactionHandler, coroutineScope) {
        { s: String ->
            value.value = s
            val localIsValid = input.field
            if (localIsValid != null) {
                // The same wrapped value goes to the handler and to the validator, so both judge
                // identical text.
                val formErrorTextAndA11yLabel = Field.FieldValue.StringValue(s)
                interactionHandler.setFieldValue(formErrorTextAndA11yLabel, localIsValid as TextFormField)

                // Clear a shown error once the new value passes validation.
                if (isFocused.value != null && FieldValidator.validate(localIsValid, formErrorTextAndA11yLabel) == null) {
                    isFocused.value = null
                }
            }

            val action = input.onChange
            if (action != null) {
                // Each edit launches its own action without waiting for it; actions still running
                // are cancelled when this composable leaves composition.
                coroutineScope.launch {
                    interactionHandler.execute(action)
                }
            }
        }
    }
    // The shown text is read from value, so the field displays only what onValueChange has stored.
    HawkinsInput(
        label = label,
        text = value.value,
        onTextChange = onValueChange,
        modifier = inputModifier,
        iconBefore = icon,
        validation = supportingText,
        size = size,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
    )
}
