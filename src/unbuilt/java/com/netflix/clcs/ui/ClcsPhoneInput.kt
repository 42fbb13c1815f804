/*
 * Renders a phone-number input with a country picker from a PhoneInput model and sends each edit
 * back through an InteractionHandler. Local Compose state holds the typed text, the selected
 * country code and one error message shared by the country and number fields. Listeners registered
 * at first composition let the handler push errors into that message. Each edit reports the
 * country first and then the number, and clears the error only when both fields validate for the
 * current values. If the model has a submit effect, the keyboard Done action runs it on a
 * coroutine.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.netflix.clcs.core.model.field.InteractiveField
import com.netflix.clcs.core.validation.validationError
import com.netflix.clcs.extensions.initialFocus
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PhoneInput
import com.netflix.hawkins.consumer.component.input.InputVariant
import com.netflix.hawkins.consumer.component.input.PhoneCountry
import com.netflix.hawkins.consumer.component.input.PhoneNumberInput
import com.netflix.hawkins.consumer.component.input.ValidationState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import java.util.Locale

@Composable
fun ClcsPhoneInput(
    phoneInput: PhoneInput,
    interactionHandler: InteractionHandler,
    initialFocusKey: String,
    modifier: Modifier = Modifier
) {
    var inputText by remember { mutableStateOf(phoneInput.phoneNumberField?.initialValue ?: "") }
    var selectedCountryCode by remember { mutableStateOf<String?>(phoneInput.countryCodeField?.initialValue ?: "") }
    // Seeded from the model's error text. Both registered listeners write here, so whichever field
    // reported most recently decides what is shown.
    var phoneNumberValidationError by remember { mutableStateOf<String?>(phoneInput.errorText) }
    val focusRequester = remember { FocusRequester() }

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the listeners are registered once per entry into composition and are not
    // registered again if a different phoneInput is passed later.
    LaunchedEffect(Unit) {
        phoneInput.countryCodeField?.let {
            interactionHandler.registerErrorListener(
                { newError -> phoneNumberValidationError = newError },
                it as InteractiveField
            )
        }
        phoneInput.phoneNumberField?.let {
            interactionHandler.registerErrorListener(
                { newError -> phoneNumberValidationError = newError },
                it as InteractiveField
            )
        }
    }

    // Map our immutable data model to Hawkins's PhoneCountry model
    val sortedMetrics = phoneInput.countries?.sortedBy { it.name }
    // Null when the model has no country list, which leaves both the picker's countries and its
    // selection null. A missing name falls back to the region code and a missing dialing code to
    // an empty string.
    val hawkinsMetrics =
        sortedMetrics?.map {
            PhoneCountry(
                it.regionCode,
                it.name ?: it.regionCode,
                it.dialingCode ?: "",
                it.regionCode.toFlagEmoji()
            )
        }

    val fullOptionalPhoneNumber = phoneInput.label ?: ""
    PhoneNumberInput(
        value = inputText,
        label = fullOptionalPhoneNumber,
        onValueChange = { newMetrics, newInputText ->
            inputText = newInputText
            selectedCountryCode = newMetrics.countryCode
            val interactionId = InteractiveField.Interaction.Id(newInputText)
            val selectionId = InteractiveField.Interaction.Id(newMetrics.countryCode)
            // Report the selected country to the country code field.
            phoneInput
                .countryCodeField
                ?.let { field ->
                    val metric = field as InteractiveField
                    // The country is reported before the number, and the number's interaction is
                    // always recorded after it, whatever the country check below decides.
                    interactionHandler.onInteraction(
                        selectionId,
                        metric,
                    )
                    // Clear the error once neither field reports one for the current values.
                    if (phoneNumberValidationError != null &&
                        metric.validationError(selectionId) == null
                    ) {
                        // The country alone validating is not enough. The number must also pass
                        // for the text just typed, or the shared error stays.
                        if ((phoneInput.phoneNumberField as InteractiveField?)
                                ?.validationError(interactionId) ==
                            null
                        ) {
                            phoneNumberValidationError = null
                        }
                    }
                }
            phoneInput
                .phoneNumberField
                ?.let { field ->
                    val metric = field as InteractiveField
                    interactionHandler.onInteraction(
                        interactionId,
                        metric,
                    )
                    // Mirrors the check in the country block. After the number is recorded, the
                    // error is cleared only if both fields now validate.
                    if (phoneNumberValidationError != null) {
                        if ((phoneInput.countryCodeField as InteractiveField?)
                                ?.validationError(selectionId) ==
                            null
                        ) {
                            if (metric.validationError(interactionId) ==
                                null
                            ) {
                                // if we have no valid selection and hit the input
                                // set error to null.
                                phoneNumberValidationError = null
                            }
                        }
                    }
                }
        },
        modifier =
            if (phoneInput.key == initialFocusKey) {
                // Only the input whose key equals initialFocusKey requests focus when first shown.
                modifier.initialFocus(focusRequester)
            } else {
                modifier
            },
        variant = InputVariant.Standard,
        validationState = phoneNumberValidationError?.let { ValidationState.Error(it) }
            ?: ValidationState.Helper(""),
        countries = hawkinsMetrics?.toImmutableList(),
        selectedCountry = hawkinsMetrics?.find {
            it.countryCode == selectedCountryCode
        },
        keyboardActions =
            phoneInput
                .submitEffect
                ?.let { onDoneAction ->
                    KeyboardActions(
                        onDone = {
                            scope.launch {
                                // Runs in the remembered scope, so a pending effect is cancelled
                                // if this input leaves composition.
                                interactionHandler.handleEffect(onDoneAction)
                            }
                        },
                    )
                } ?: KeyboardActions(),
    )

}

// Turns a two-letter region code into its flag emoji; any other text is returned unchanged.
private fun String.toFlagEmoji(): String {
    // Inputs of any other length, including an empty string, come back unchanged.
    if (length != 2) return this
    val upperCode = uppercase(Locale.ROOT)
    // 127397 is the distance from 'A' to REGIONAL INDICATOR SYMBOL LETTER A.
    val first = Character.codePointAt(upperCode, 0) + 127397
    // For "US": 'U' is 85, giving 127482, and 'S' is 83, giving 127480. Together the two regional
    // indicators display as a flag.
    val second = Character.codePointAt(upperCode, 1) + 127397
    // Checked after the offsets are computed, so codes such as "12" still come back unchanged.
    if (!Character.isLetter(upperCode[0]) || !Character.isLetter(upperCode[1])) return this
    // toChars is needed because these code points lie above the 16-bit range and each becomes a
    // surrogate pair.
    return String(Character.toChars(first)) + String(Character.toChars(second))
}
