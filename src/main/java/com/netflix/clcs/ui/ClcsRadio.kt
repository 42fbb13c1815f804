/*
 * Shows one radio button bound to a shared form field through an InteractionHandler. The selection
 * is not held locally: a callback flow turns each field value update into a Boolean that drives
 * isSelected, and a click writes this radio's value into the field, so sibling radios on the same
 * field see the change through their own listeners. An error listener stores a key that, while
 * non-null, marks the button invalid, and a click clears it. The focusable modifier is attached
 * only to the radio whose key equals initialFocusKey.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.modifiers.focusable
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.Radio
import com.netflix.hawkins.consumer.components.radio.HawkinsRadioButton
import com.netflix.hawkins.consumer.components.radio.RadioValidation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

@Composable
fun ClcsRadio(
    radio: Radio,
    interactionHandler: InteractionHandler,
    initialFocusKey: String?,
    modifier: Modifier = Modifier,
) {
    // Emits whether the field's value matches this radio's value each time the field changes.
    val isSelectedFlow = remember {
        callbackFlow<Boolean> {
            // The listener gets this producer scope so each value can be forwarded with trySend,
            // without suspending inside the callback.
            interactionHandler.registerValueListener({ value -> sendIsSelected(radio, this, value) }, radio.field)
            // callbackFlow needs the producer to stay suspended here until collection stops, which
            // happens when the composable leaves composition.
            awaitClose()
        }
    }
    // Starts as false, so the button shows unselected until the listener first emits.
    val isSelected by isSelectedFlow.collectAsState(initial = false)

    val lastKnownSelectedStateFocusRequester = remember { FocusRequester() }
    val lastKnownSelectedStateKey = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        // Runs once per entry into composition; the key the listener reports, or null, becomes the
        // Invalid validation below.
        interactionHandler.registerErrorListener({ key: String? -> lastKnownSelectedStateKey.value = key }, radio.field)
    }
    HawkinsRadioButton(
        isSelected = isSelected,
        label = radio.label,
        onClick = { selectRadio(radio, interactionHandler, lastKnownSelectedStateKey) },
        modifier = if (radio.key == initialFocusKey) modifier.focusable(lastKnownSelectedStateFocusRequester, true) else modifier,
        validation = lastKnownSelectedStateKey.value?.let { RadioValidation.Invalid(it) } ?: RadioValidation.None,
    )
}

/**
 * A null or non-string value counts as not selected; a StringValue of "b" against a radio value of
 * "a" sends false.
 */
private fun sendIsSelected(radio: Radio, scope: ProducerScope<Boolean>, value: Field.FieldValue?) {
    scope.trySend(
        (value as? Field.FieldValue.StringValue)?.value == radio.value,
    )
}

private fun selectRadio(radio: Radio, interactionHandler: InteractionHandler, state: MutableState<String?>) {
    interactionHandler.setFieldValue(Field.FieldValue.StringValue(radio.value), radio.field)
    // Clearing the stored error key returns the button to RadioValidation.None once the user picks
    // an option.
    state.value = null
}
