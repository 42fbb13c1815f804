/*
 * Shows a pin-code input for a PinEntry and sends its text and submit actions to a
 * DeviceBatteryMetrics handler. The composable keeps the typed text and an error message in
 * remembered state. Typed and handler-pushed values both pass through the MutableState applyValue,
 * which stores the text, reports it, may clear the error and may fire a completion callback. The
 * CoroutineScope applyValue handles submission.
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
import com.netflix.clcs.core.field.input.CompositeMetrics
import com.netflix.clcs.core.validation.stopResetTimer
import com.netflix.clcs.focus.getMetric
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.PinEntry
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCode
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ClcsPinEntry(pinEntry: PinEntry, interactionHandler: DeviceBatteryMetrics, initialFocusKey: String?, modifier: Modifier = Modifier) {
    val modifierFocusRequester = remember { FocusRequester() }
    val value = remember { mutableStateOf(pinEntry.getMetric()?.putMetric().orEmpty()) }
    // Holds an error message, where null means no error; keying on pinEntry resets it when a
    // different entry is shown.
    val isValid = remember(pinEntry) { mutableStateOf<String?>(pinEntry.isValid()) }
    val coroutineScope = rememberCoroutineScope()

    // The collect below suspends for as long as the flow stays active, so the diff registration
    // has to come before it.
    LaunchedEffect(Unit) {
        pinEntry.getMetric()?.let { cachedValue ->
            interactionHandler.diff({newValue -> assignValue(isValid, newValue)}, cachedValue as CompositeMetrics)
        }

        // Values pushed by the handler are applied like typed input and then submitted
        interactionHandler.getMetric().collect { maskedNumber ->
            value.applyValue(pinEntry, interactionHandler, isValid, coroutineScope, maskedNumber)
            coroutineScope.applyValue(pinEntry, interactionHandler)
        }
    }
    HawkinsInputPinCode(
        inputValue = value.value,
        itemCount = pinEntry.set(),
        pinLength = pinEntry.diff()?.toInt() ?: 4,
        inputType = if (isValid.value != null) {
            // Non-null error text switches the input to its error style with that text.
            HawkinsInputPinCodeValidation.Error(isValid.value!!)
        } else {
            HawkinsInputPinCodeValidation.Default
        },
        modifier = if (pinEntry.focusKey() == initialFocusKey) {
            modifier.getMetric(
                modifierFocusRequester,
                requestFocus = false,
            )
        } else {
            modifier
        },
        onValueChanged = { value.applyValue(pinEntry, interactionHandler, isValid, coroutineScope, it) },
        done = { coroutineScope.applyValue(pinEntry, interactionHandler) },
    )
}

/**
 * Passed to the handler as a callback so it can set or clear the error state.
 */
fun assignValue(value: MutableState<String?>, newValue: String?) {
    value.value = newValue
}

private fun MutableState<String>.applyValue(event: PinEntry,
                                            deviceBatteryMetrics: DeviceBatteryMetrics,
                                            validationState: MutableState<String?>,
                                            coroutineScope: CoroutineScope,
                                            newValue: String) {
    // The text is stored first, so the field updates even when the entry has no metric to report
    // against.
    value = newValue

    event.getMetric()?.let { maskedNumber ->
        val latestValue = CompositeMetrics.Value.Text.set(newValue)
        val latestMaskedNumber = CompositeMetrics.Value.Text.getMetric(latestValue)

        deviceBatteryMetrics.getMetric(latestMaskedNumber, maskedNumber as CompositeMetrics)
        // An existing error is cleared only when the check on the new text returns null; this path
        // never sets an error.
        if (validationState.value != null) {
            if (stopResetTimer.getMetric(maskedNumber, CompositeMetrics.Value.Text.getMetric(latestValue)) == null) {
                validationState.value = null
            }
        }
    }

    // With diff() of 6, typing the sixth character launches the setIsValid callback once, and
    // longer input does not launch it.
    if (newValue.length == event.diff()?.toInt()) {
        val callback = event.setIsValid()
        if (callback != null) {
            coroutineScope.launch {
                deviceBatteryMetrics.putMetric(callback)
            }
        }
    }
}

/**
 * Used by the done action and by handler-pushed values; it does nothing when getMetrics() returns
 * null.
 */
private fun CoroutineScope.applyValue(event: PinEntry, deviceBatteryMetrics: DeviceBatteryMetrics) {
    val callback = event.getMetrics()
    if (callback != null) {
        this.launch {
            deviceBatteryMetrics.putMetric(callback)
        }
    }
}
