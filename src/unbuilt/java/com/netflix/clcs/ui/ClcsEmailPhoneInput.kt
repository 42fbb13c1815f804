/*
 * Renders an email-or-phone input with a country picker and keeps its text, error and chosen
 * country in step with fields held by an InteractionHandler. The composable creates state holders
 * keyed on the input data and registers listeners so that outside error and value updates flow
 * back into that state. Text edits write the input field, may clear a shown error, and launch the
 * optional change effect. A country pick does the same, then also writes the calling code and
 * region code fields before launching its own effect.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.netflix.clcs.core.field.model.Field
import com.netflix.clcs.core.field.model.stringValue
import com.netflix.clcs.core.validation.validateField
import com.netflix.clcs.models.ClcsEmailPhoneInputData
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.modifiers.initialFocus
import com.netflix.hawkins.consumer.component.input.Country
import com.netflix.hawkins.consumer.component.input.InputStatus
import com.netflix.hawkins.consumer.widget.phone.EmailPhoneInput
import com.netflix.hawkins.consumer.widget.phone.defaultCountry
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClcsEmailPhoneInput(
    emailPhoneInput: ClcsEmailPhoneInputData,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // Callbacks below run outside composition, so effects are launched in this scope, which is
    // tied to this composable's lifetime.
    val scope = rememberCoroutineScope()

    val inputValue = emailPhoneInput.label ?: ""
    // Keyed on the input data, so new data resets the text to the field's initial value, or to
    // empty when there is none.
    val email = remember(emailPhoneInput) { mutableStateOf(emailPhoneInput.inputField.initialValue ?: "") }
    val errorMetric = remember(emailPhoneInput) { mutableStateOf(emailPhoneInput.errorMessage) }
    // Keep the error text and the input text in sync with the field
    LaunchedEffect(emailPhoneInput) {
        // Registered again whenever the input data changes, so the listeners use the current state holders and field.
        interactionHandler.addErrorListener({ error ->
            errorMetric.value = error
        }, emailPhoneInput.inputField)
        // A null value, or one that stringValue maps to null, leaves the shown text unchanged.
        interactionHandler.addValueListener({ value ->
            value?.let { stringValue(it) }?.let { email.value = it }
        }, emailPhoneInput.inputField)
    }
    // Recomputed only when the error text changes; a null error maps to a normal status with empty
    // text.
    val errorMetricsCollector = remember(errorMetric.value) {
        errorMetric.value?.let {
            InputStatus.Error(it)
        } ?: InputStatus.Normal("")
    }

    // Remembered without a key, so the list is built once and is not rebuilt when the input data
    // changes. Missing names and calling codes become empty strings, and the list is sorted by
    // name.
    val countries = remember {
        emailPhoneInput.countries.map {
            Country(
                it.regionCode,
                it.name ?: "",
                it.callingCode ?: "",
                "",
            )
        }.sortedBy { it.name }.toImmutableList()
    }
    // Fallback order: the region code field's initial value, then the region of defaultCountry(),
    // then the first sorted entry, then defaultMetrics. With an empty country list, defaultMetrics
    // is selected.
    val selectedCountry = remember {
        mutableStateOf(countries.firstOrNull { it.regionCode == emailPhoneInput.regionCodeField
            .initialValue } ?: countries.firstOrNull { it.regionCode == defaultCountry()
            .regionCode } ?: countries.firstOrNull() ?: defaultMetrics)
    }

    val emailPhoneInputModifier = when (emailPhoneInput.key) {
        initialFocusKey -> {
            val focusRequester = remember { FocusRequester() }
            modifier.initialFocus(focusRequester)
        }
        else -> modifier
    }
    EmailPhoneInput(
        value = email.value,
        label = inputValue,
        placeholder = emailPhoneInput.placeholder,
        inputError = errorMetricsCollector,
        countryList = countries,
        selectedCountry = selectedCountry.value,
        onValueChange = { newValue ->
            onInputValueChange(interactionHandler, emailPhoneInput, errorMetric, scope, newValue)
        },
        onCountriesChange = { country, newValue ->
            onCountryChange(interactionHandler, emailPhoneInput, errorMetric, selectedCountry, scope, country, newValue)
        },
        modifier = emailPhoneInputModifier,
    )
}

/**
 * Only clears an error, and only when one is shown and validateField returns null for the new
 * text. It never sets a new error.
 */
private fun updateInputValue(
    interactionHandler: InteractionHandler,
    emailPhoneInput: ClcsEmailPhoneInputData,
    errorMetric: MutableState<String?>,
    newValue: String
) {
    val value = Field.Value.Text(newValue)
    interactionHandler.updateField(value, emailPhoneInput.inputField)
    // Clear a shown error once the new value passes validation
    if (errorMetric.value != null &&
        validateField(emailPhoneInput.inputField, value) == null
    ) {
        errorMetric.value = null
    }
}

private fun onInputValueChange(
    interactionHandler: InteractionHandler,
    emailPhoneInput: ClcsEmailPhoneInputData,
    errorMetric: MutableState<String?>,
    scope: CoroutineScope,
    newValue: String
) {
    // The field is written synchronously, before any effect is launched.
    updateInputValue(interactionHandler, emailPhoneInput, errorMetric, newValue)
    emailPhoneInput.onChangeEffect?.let {
        scope.launch {
            interactionHandler.handleEffect(it)
        }
    }
}

private fun onCountryChange(
    interactionHandler: InteractionHandler,
    emailPhoneInput: ClcsEmailPhoneInputData,
    errorMetric: MutableState<String?>,
    selectedCountry: MutableState<Country>,
    scope: CoroutineScope,
    country: Country,
    newValue: String
) {
    // A country change also carries the current text, so the text is written first. The selection
    // and the calling code and region code fields follow.
    updateInputValue(interactionHandler, emailPhoneInput, errorMetric, newValue)
    selectedCountry.value = country

    interactionHandler.updateField(Field.Value.Text(selectedCountry.value.callingCode), emailPhoneInput.callingCodeField)
    interactionHandler.updateField(Field.Value.Text(selectedCountry.value.regionCode), emailPhoneInput.regionCodeField)
    emailPhoneInput.onCountryChangeEffect?.let {
        scope.launch {
            interactionHandler.handleEffect(it)
        }
    }
}

/**
 * Reached only when the country list is empty.
 */
private val defaultMetrics = Country(
    "US",
    "United States",
    "1",
    ""
)
