/*
 * Collects a date of birth in one text input while keeping month, day and year in three separate
 * string fields. Each edit stores the typed text locally, splits it with parseDateOfBirth and
 * writes the three parts to their fields through the interaction handler, then clears any error
 * being shown. Errors reach the input through one listener per field, registered when the
 * composable enters composition, and the input shows the month error first, then the day error,
 * then the year error. Digits are displayed as MM/DD/YYYY by transformDateOfBirth.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.models.InteractionHandler
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.InputValidation as InputState

@Composable
fun DateOfBirthInput(
    monthField: StringField,
    dayField: StringField,
    yearField: StringField,
    label: String,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier,
) {
    // The input shows month, day and year as one run of digits.
    val initialText = monthField.initialValue.orEmpty() + dayField.initialValue.orEmpty() + yearField.initialValue.orEmpty()

    // Holds the text without slashes, which exist only in the visual transformation; initialText
    // is read only on the first composition.
    var text by remember {
        mutableStateOf(initialText)
    }

    // Latest error message per field; null means that field has none.
    var month by remember { mutableStateOf<String?>(null) }
    var day by remember { mutableStateOf<String?>(null) }
    var year by remember { mutableStateOf<String?>(null) }

    // Receives the error reported for each of the three fields.
    LaunchedEffect(Unit) {
        interactionHandler.registerErrorListener({ month = it }, monthField)
        interactionHandler.registerErrorListener({ day = it }, dayField)
        interactionHandler.registerErrorListener({ year = it }, yearField)
    }

    // For example, typing 0415 sets month to 04, day to 15 and year to empty.
    HawkinsInput(
        label = label,
        text = text,
        onTextChange = { newText ->
            text = newText

            val dateOfBirth = parseDateOfBirth(newText)
            interactionHandler.setFieldValue(Field.FieldValue.StringValue(dateOfBirth.month), monthField)
            interactionHandler.setFieldValue(Field.FieldValue.StringValue(dateOfBirth.day), dayField)
            interactionHandler.setFieldValue(Field.FieldValue.StringValue(dateOfBirth.year), yearField)

            if (month != null) month = null
            if (day != null) day = null
            if (year != null) year = null
        },
        modifier = modifier,
        validation = month?.let { InputState.Error(it) }
            ?: day?.let { InputState.Error(it) }
            ?: year?.let { InputState.Error(it) }
            ?: InputState.Default(""),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
        visualTransformation = remember { VisualTransformation { transformDateOfBirth(it) } },
    )
}
