/*
 * Renders a UPI payment form: a provider dropdown, then, once a non-blank provider key is chosen,
 * a UPI ID input with handle suggestions and an optional help link that opens a dialog.
 * ClcsPaymentFormUpi keeps all UI state in remembered MutableStates and hands them to the private
 * handler functions. Those handlers push each edit to the InteractionHandler through
 * setFieldValue, and they clear a shown error only when FieldValidator.validate returns null.
 * Errors come in through one listener per field, registered in a LaunchedEffect. One
 * FocusRequester is passed both to the dropdown's focusable modifier and to the UPI ID input.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.models.Icon
import com.netflix.clcs.modifiers.focusable
import com.netflix.clcs.ui.composable.ClcsComponent
import com.netflix.hawkins.consumer.component.icon.HawkinsIconComponent
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.InputValidation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentFormUpi
import com.netflix.clcs.models.UpiAppOption as UpiProvider
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.dialogBackground
import com.netflix.hawkins.consumer.tokens.color.borderHigh
import com.netflix.hawkins.consumer.tokens.compose.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun ClcsPaymentFormUpi(paymentFormUpi: PaymentFormUpi, initialFocusKey: String?, interactionHandler: InteractionHandler, modifier: Modifier = Modifier) {
    // A null initial value becomes an empty string, so the later length check and the '@' handling
    // always work on a non-null string.
    val upiId = remember { mutableStateOf(paymentFormUpi.upiId.initialValue ?: "") }
    val selectedProviderKey = remember { mutableStateOf(paymentFormUpi.upiProviderDisplayName.initialValue) }
    val providers: Iterable<UpiProvider> = paymentFormUpi.upiAppOptions
    // This map is rebuilt on every recomposition and is keyed by provider.value. If two providers
    // share a value, the later one replaces the earlier, and insertion order is kept.
    val providersByKey = LinkedHashMap<String, UpiProvider>(16)
    for (provider in providers) {
        val key = provider.value
        providersByKey[key] = provider
    }
    // Starts from the provider select's initial value, so the leading icon and the suggestion list
    // also appear for a provider that is already set when the form opens.
    val selectedProvider = remember { mutableStateOf<UpiProvider?>(selectedProviderKey.value?.let { providersByKey[it] }) }
    // The same requester is used for the dropdown's initial-focus modifier and for the UPI ID
    // input below.
    val requester = remember { FocusRequester() }
    // Read here in composable scope so onSuggestionSelected can clear focus after a pick. That
    // turns isUpiIdFocused false and hides the suggestion list.
    val manager: FocusManager = LocalFocusManager.current
    // Set only through onFocusChanged, and used as one of the conditions for showing suggestions.
    val isUpiIdFocused = remember { mutableStateOf(false) }
    // Filled by the error listener registered below. Null means no error, which puts the dropdown
    // in its Default state.
    val providerError = remember { mutableStateOf<String?>(null) }
    val upiIdError = remember { mutableStateOf<String?>(null) }
    val showHelpDialog = remember { mutableStateOf(false) }
    // Keying on Unit runs the registration once when the form enters composition rather than on
    // every recomposition. The lambdas capture remembered states, so they keep writing to the
    // states this form reads.
    LaunchedEffect(Unit) {
        interactionHandler.registerErrorListener({ error ->
            providerError.value = error
        }, paymentFormUpi.upiProviderDisplayName
        )
        interactionHandler.registerErrorListener({ error ->
            upiIdError.value = error
        }, paymentFormUpi.upiId
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The option key is provider.value, the same key used by providersByKey, so
        // onProviderSelected can look the provider up again. A null label falls back to that
        // value.
        val options: ImmutableList<com.netflix.hawkins.consumer.form.dropdown.DropdownOption> = paymentFormUpi.upiAppOptions.map { provider ->
            val label = provider.label ?: provider.value
            val key = provider.value
            com.netflix.hawkins.consumer.form.dropdown.DropdownOption(key, label)
        }.toPersistentList()
        val providerErrorValue = providerError.value
        val dropdownState: com.netflix.hawkins.consumer.form.dropdown.DropdownState = if (providerErrorValue != null) {
            com.netflix.hawkins.consumer.form.dropdown.DropdownState.Error(providerErrorValue)
        } else {
            com.netflix.hawkins.consumer.form.dropdown.DropdownState.Default("")
        }
        val providerLabel = paymentFormUpi.upiAppLabel
        val variant = com.netflix.hawkins.consumer.form.dropdown.DropdownVariant.Standard
        val currentProvider = selectedProvider.value
        val providerIcon: Icon? = currentProvider?.icon
        // The leading icon appears only when the selected provider exists and has an icon, so it
        // changes as soon as selectedProvider changes.
        val leadingIcon: com.netflix.hawkins.consumer.component.button.ButtonIcon.Custom? = if (providerIcon == null) {
            null
        } else {
            com.netflix.hawkins.consumer.component.button.ButtonIcon.Custom({
                ProviderIcon(providerIcon)
            })
        }
        // Only the form whose key equals initialFocusKey gets the focusable modifier. Every other
        // form uses the caller's modifier unchanged.
        val dropdownModifier: Modifier = if (paymentFormUpi.key == initialFocusKey) {
            modifier.focusable(requester, true)
        } else {
            modifier
        }
        val providersMap = providersByKey
        val onOptionSelected: (com.netflix.hawkins.consumer.form.dropdown.DropdownOption) -> Unit = { option ->
            onProviderSelected(interactionHandler, paymentFormUpi, providersMap, selectedProvider, selectedProviderKey, providerError, option)
        }
        com.netflix.hawkins.consumer.form.dropdown.Dropdown.Dropdown(variant, providerLabel, options, onOptionSelected, dropdownModifier, dropdownState, leadingIcon = leadingIcon
        )
        // The UPI ID input and the help link are only shown once a provider is chosen
        val providerKey = selectedProviderKey.value
        // A null, empty or whitespace-only key such as "  " returns from the Column lambda early,
        // so neither the input nor the help link is composed.
        if (!(providerKey != null && providerKey.isNotBlank())) {
            return@Column
        }
        val upiIdLabel = paymentFormUpi.upiIdLabel
        val upiIdValue = upiId.value
        val upiIdErrorValue = upiIdError.value
        // Like the dropdown, the input shows Error only while upiIdError holds a message, and
        // Default with an empty string otherwise.
        val inputState = if (upiIdErrorValue != null) {
            InputValidation.Error(upiIdErrorValue)
        } else {
            InputValidation.Default("")
        }
        val focusModifier = Modifier.focusRequester(requester)
        val focusListener: (FocusState) -> Unit = { focusState ->
            onFocusChanged(isUpiIdFocused, focusState)
        }
        // The requester is attached first and the focus listener second, so this input can receive
        // requested focus and also report its focus changes to isUpiIdFocused.
        val inputModifier = focusModifier.onFocusEvent(focusListener)
        val onValueChange: (String) -> Unit = { value ->
            onUpiIdChanged(interactionHandler, paymentFormUpi, upiId, upiIdError, value)
        }
        HawkinsInput(upiIdLabel, upiIdValue, onValueChange, inputModifier, validation = inputState)
        val provider = selectedProvider.value
        val suggestions: ImmutableList<String>? = provider?.additionalOptions
        // Handle suggestions appear while the focused UPI ID has more than one character
        if (suggestions != null && upiId.value.length > 1 && suggestions.isNotEmpty() && isUpiIdFocused.value) {
                    // For example, "a" (length 1) shows nothing, while "ab" shows the list if the
                    // input is focused and the provider has at least one additional option.
                    val suggestionIcon = selectedProvider.value?.icon
                val onSuggestionClick: (String) -> Unit = { suggestion ->
                    onSuggestionSelected(interactionHandler, paymentFormUpi, manager, upiId, suggestion)
                }
                UpiIdSuggestionList(suggestions, suggestionIcon, onSuggestionClick)
        }
        // Both the link label and the dialog component must be non-null. Otherwise neither the
        // link nor the dialog is shown.
        if (paymentFormUpi.upiIdHelpDialogLinkLabel != null && paymentFormUpi.upiIdHelpDialog != null) {
            val helpText = paymentFormUpi.upiIdHelpDialogLinkLabel
            val textButtonVariant = com.netflix.hawkins.consumer.component.textbutton.TextButtonVariant.Secondary
            val onHelpClick: () -> Unit = { showHelp(showHelpDialog)
            }
            com.netflix.hawkins.consumer.component.textbutton.TextButton.TextButton(helpText, onHelpClick, variant = textButtonVariant)
            if (showHelpDialog.value) {
                val helpDialog = paymentFormUpi.upiIdHelpDialog
                val onDismiss: () -> Unit = { hideHelp(showHelpDialog)
                }
                // A missing close description becomes an empty string for the close icon's
                // accessibility text.
                HelpDialog(helpDialog, onDismiss, paymentFormUpi.upiIdHelpDialogCloseDescription.orEmpty(), interactionHandler)
            }
        }
    }
}

/**
 * Sends the chosen key to the interaction handler first, then updates local state. A key missing
 * from providersByKey sets selectedProvider to null, which removes the leading icon and the
 * suggestions, but the key still reveals the UPI ID input.
 */
private fun onProviderSelected(interactionHandler: InteractionHandler, paymentFormUpi: PaymentFormUpi, providersByKey: Map<String, UpiProvider>, selectedProvider: MutableState<UpiProvider?>, selectedProviderKey: MutableState<String?>, providerError: MutableState<String?>, option: com.netflix.hawkins.consumer.form.dropdown.DropdownOption) {
    val value = Field.FieldValue.StringValue(option.key())
    interactionHandler.setFieldValue(value, paymentFormUpi.upiProviderDisplayName)
    selectedProvider.value = providersByKey[option.key()]
    selectedProviderKey.value = option.key()
    // A shown error is cleared once the new value passes validation
    if (providerError.value != null) {
        // Validation runs only while an error is shown. A selection made with no error showing
        // never calls FieldValidator.
        val error = FieldValidator.validate(paymentFormUpi.upiProviderDisplayName, value)
        if (error == null) {
            providerError.value = null
        }
    }
}

@Composable
private fun ProviderIcon(icon: Icon) {
    HawkinsIconComponent.Icon(icon.icon, icon.accessibilityDescription, size = icon.size)
}

/**
 * Follows the same order as onProviderSelected: local state, then the handler, then clearing the
 * error only on a passing value. This function never sets an error; only the registered listener
 * does.
 */
private fun onUpiIdChanged(interactionHandler: InteractionHandler, paymentFormUpi: PaymentFormUpi, upiId: MutableState<String>, upiIdError: MutableState<String?>, value: String) {
    upiId.value = value
    val fieldValue = Field.FieldValue.StringValue(value)
    interactionHandler.setFieldValue(fieldValue, paymentFormUpi.upiId)
    if (upiIdError.value != null) {
        val error = FieldValidator.validate(paymentFormUpi.upiId, fieldValue)
        if (error == null) {
            upiIdError.value = null
        }
    }
}

/**
 * Called on every focus event, so the flag always tracks the latest focus state of the UPI ID
 * input.
 */
private fun onFocusChanged(isFocused: MutableState<Boolean>, focusState: FocusState) {
    isFocused.value = focusState.isFocused
}

/**
 * With current "abc@ok" and suggestion "upi", the index of the first '@' is 3, and substring(0, 4)
 * plus "upi" gives "abc@upi". With "abc", there is no '@', so the result is also "abc@upi".
 */
private fun onSuggestionSelected(interactionHandler: InteractionHandler, paymentFormUpi: PaymentFormUpi, manager: FocusManager, upiId: MutableState<String>, suggestion: String) {
    val current = upiId.value
    // Replace the part after '@' with the chosen handle, or append the handle if there is no '@' yet
    val atIndex = current.indexOf('@')
    val newValue = if (atIndex != -1) {
        current.substring(0, atIndex + 1) + suggestion
    } else {
        "$current@$suggestion"
    }
    upiId.value = newValue
    // Sends the state just written, so the interaction handler and the input hold the same string.
    interactionHandler.setFieldValue(Field.FieldValue.StringValue(upiId.value), paymentFormUpi.upiId)
    // Clearing focus hides the suggestion list through the focus listener, so the list closes
    // after a pick.
    manager.clearFocus()
}

private fun showHelp(showHelpDialog: MutableState<Boolean>) {
    showHelpDialog.value = true
}

private fun hideHelp(showHelpDialog: MutableState<Boolean>) {
    showHelpDialog.value = false
}

/**
 * Both the dialog's own dismiss request and the close icon inside it call the same onDismiss,
 * which resets showHelpDialog to false.
 */
@Composable
private fun HelpDialog(helpDialogComponent: Component, onDismiss: () -> Unit, helpContentDescription: String, interactionHandler: InteractionHandler) {
    Dialog(onDismissRequest = onDismiss) {
        HelpDialogContent(onDismiss, helpContentDescription, helpDialogComponent, interactionHandler)
    }
}

@Composable
private fun HelpDialogContent(onDismiss: () -> Unit, helpContentDescription: String, helpDialogComponent: Component, interactionHandler: InteractionHandler) {
    // The background is applied before the padding, so the 24dp inset sits inside the rounded
    // dialog background.
    Column(modifier = Modifier.background(
            Token.Color.dialogBackground().compose(), RoundedCornerShape(
                8.dp
            )
        ).padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val icon = HawkinsIcon.closeIcon()
        val size = HawkinsIconSize.Small
        // Aligning to End inside this start-aligned Column places the close icon at the right
        // edge. The whole icon area calls onDismiss when clicked.
        val closeModifier = Modifier.align(Alignment.End).clickable(onClick = { onDismiss()
        })
        HawkinsIconComponent.Icon(icon, helpContentDescription, closeModifier, size)
        Spacer(Modifier.height(24.dp))
        // The help content is whatever Component the form supplies, drawn below the close icon and
        // a 24dp spacer.
        ClcsComponent(helpDialogComponent)
    }
}

@Composable
private fun UpiIdSuggestionList(suggestions: ImmutableList<String>, icon: Icon?, onSuggestionClick: (String) -> Unit) {
    // One bordered, full-width box holds all suggestion rows, drawn in list order.
    Column(modifier = Modifier.border(1.dp, Token.Color.borderHigh().compose(), RoundedCornerShape(4.dp)
        ).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        for (suggestion in suggestions) {
            // Clickable comes before padding, so the whole row, padding included, accepts the
            // click.
            Row(modifier = Modifier.fillMaxWidth().clickable(onClick = ({ invokeSuggestionClick(onSuggestionClick, suggestion)
            })).padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    HawkinsIconComponent.Icon(icon.icon, icon.accessibilityDescription, size = icon.size)
                }
                // The "@" prefix matches the '@' that onSuggestionSelected places before the
                // handle.
                HawkinsText("@$suggestion")
            }
        }
    }
}

/**
 * Passes the row's suggestion string unchanged to the callback built in ClcsPaymentFormUpi.
 */
private fun invokeSuggestionClick(onSuggestionClick: (String) -> Unit, suggestion: String) {
    onSuggestionClick(suggestion)
}
