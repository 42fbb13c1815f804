/*
 * Renders a password text field for a PasswordInput model and keeps its text, error message and
 * masked or plain state in Compose state keyed to that model. Each edit goes through setText into
 * handlePasswordChange, which stores the text, pushes it to the InteractionHandler, clears a shown
 * error once the text validates and runs the model's onChange action in a coroutine. On first
 * composition the field is registered with the handler, so errors the handler reports land in the
 * local error state and its validation uses FieldValidator.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PasswordInput
import com.netflix.clcs.modifiers.focusable
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInput as TextInput
import com.netflix.hawkins.consumer.component.input.InputSize
import com.netflix.hawkins.consumer.component.input.InputValidation as InputMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
public fun ClcsPasswordInput(
    passwordInput: PasswordInput,
    interactionHandler: InteractionHandler,
    initialFocusKey: String?,
    modifier: Modifier = Modifier,
) {
    // Starts from the field's initial value only when the field is a StringField; otherwise, or
    // with no field, it starts as an empty string.
    var value by remember(passwordInput) { mutableStateOf((passwordInput.field as? StringField)?.initialValue ?: "") }
    var error by remember(passwordInput) { mutableStateOf(passwordInput.initialErrorMessage) }
    // Because these states are keyed on passwordInput, a new model instance resets the text, the
    // error and the masking to that model's values.
    var passwordHidden by remember(passwordInput) { mutableStateOf(passwordInput.isPasswordObscured) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    
    // Rebuilt only when the model, handler or scope changes, so TextInput gets the same lambda
    // across recompositions.
    val setText: (String) -> Unit = remember(passwordInput, interactionHandler, scope) {
        { newValue ->
            handlePasswordChange(
                passwordInput,
                newValue,
                { value = it },
                interactionHandler,
                error,
                { error = it },
                scope
            )
        }
    }

    // Keyed on Unit, so it runs once when this composable enters composition. Nothing is
    // registered when the model has no field.
    LaunchedEffect(Unit) {
        passwordInput.field?.let { reference ->
            interactionHandler.registerErrorListener({ error = it }, reference as Field)
            // The handler gets a validator that checks any value it is handed against this field.
            interactionHandler.registerValidator(reference) { FieldValidator.validate(reference, it) }
        }
    }

    // Keeps the input in the layout while making it practically invisible
    val visibilityModifier = if (passwordInput.isHiddenForPasswordManagerCollection) {
        // A 1 dp box still takes part in layout and semantics, so the Password content type set
        // below stays visible to autofill services.
        Modifier.size(1.dp).alpha(0.000001f)
    } else {
        Modifier
    }

    Box(modifier = visibilityModifier, contentAlignment = Alignment.TopStart) {
        TextInput(
            text = value,
            onTextChange = setText,
            modifier = (
                if (passwordInput.key == initialFocusKey) {
                    // Only the input whose key equals initialFocusKey asks for focus.
                    modifier.focusable(focusRequester, true)
                } else {
                    modifier
                }
                )
                .semantics {
                    contentType = ContentType.Password
                    // With no accessibility description the semantics get an empty string rather
                    // than being left unset.
                    contentDescription = passwordInput.accessibilityDescription ?: ""
                },
            size = passwordInput.size ?: InputSize.Standard,
            label = passwordInput.placeholder,
            validation = error?.let { InputMessage.Error(it) } ?: InputMessage.Default(""),
            iconAfter = {
                if (value.isNotBlank()) {
                    // Shown only when the text has non-blank characters; the label names the
                    // action a tap takes, showing while hidden and hiding while shown. The eye
                    // glyphs are absent, so the button shows its label.
                    HawkinsButton(
                        type = HawkinsButtonType.Tertiary,
                        onClick = { passwordHidden = !passwordHidden },
                        text = if (passwordHidden) passwordInput.eyeIconTitle else passwordInput.eyeOffIconTitle,
                        modifier = Modifier.testTag("toggle_password_visibility")
                    )
                }
            },
            visualTransformation = if (passwordHidden) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
        )
    }
}

private fun handlePasswordChange(
    passwordInput: PasswordInput,
    newValue: String,
    setValue: (String) -> Unit,
    interactionHandler: InteractionHandler,
    error: String?,
    setError: (String?) -> Unit,
    scope: CoroutineScope
) {
    // The local text is set before anything else, so the field shows the typed text even when
    // there is no field reference or onChange action.
    setValue(newValue)
    
    // Without a field reference the value is not passed to the handler and the error is left as it
    // is.
    passwordInput.field?.let { reference ->
        val field = reference as Field
        val text = Field.FieldValue.StringValue(newValue)
        interactionHandler.setFieldValue(text, field)
        // Clears a shown error once the new value passes validation
        if (error != null && FieldValidator.validate(field, text) == null) {
            setError(null)
        }
    }
    
    passwordInput.onChange?.let { action ->
        scope.launch {
            interactionHandler.execute(action)
        }
    }
}
