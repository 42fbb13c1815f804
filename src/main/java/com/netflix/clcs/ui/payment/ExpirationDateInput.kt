/*
 * Renders the card expiry as one numeric field whose state keeps only the typed characters. A
 * visual transformation shows them as MM/YY, and CompositeOffsetMapping keeps the cursor aligned.
 * On each edit the same formatting is applied and split around the slash to report month and year.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.hawkins.consumer.component.input.HawkinsInput as TextInput
import com.netflix.hawkins.consumer.component.input.InputValidation as InputMessage

/**
 * True when the text begins with 2-9, the case where formatExpiry prepends a zero, so
 * CompositeOffsetMapping's offsets match the padded display.
 */
fun hasDigitPrefix(s: String): Boolean = s.startsWithDigit()

/**
 * MM + YY, single composite input.
 */
@Composable
fun ExpirationDateInput(
    monthValue: String,
    yearValue: String,
    onChange: (month: String, year: String) -> Unit,
    label: String,
    errorMessage: String?,
    modifier: Modifier = Modifier,
) {
    var state by remember { mutableStateOf(monthValue + yearValue) }

    // For example, "312" formats to "03/12", giving "03" and "12". "12" gives "12/", so the year
    // is "". "1" stays "1", so both parts come out empty.
    TextInput(
        label = label,
        text = state,
        onTextChange = { s ->
            state = s
            val expiry = formatExpiry(s)
            val (m, y) = ExpirationDate(
                month = expiry.safeSubstring(0, 2),
                year = expiry.safeSubstring(3, expiry.length)
            )
            onChange(m, y)
        },
        modifier = modifier,
        validation = if (errorMessage != null) InputMessage.Error(errorMessage) else InputMessage.Default(""),
        visualTransformation = remember {
            // Only the display is rewritten; the field's text and the mapping's input stay
            // unformatted.
            VisualTransformation { text ->
                TransformedText(
                    text = AnnotatedString(formatExpiry(text.text)),
                    offsetMapping = CompositeOffsetMapping(text),
                )
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
    )
}

// A leading 2-9 can only be a one-digit month, so it gets padded with a zero.
private fun String.startsWithDigit() = firstOrNull() in '2'..'9'

private fun formatExpiry(input: String): String = with(input) {
    // For example, "7" pads to "07" and becomes "07/", while "1225" becomes "12/25".
    val padded = if (startsWithDigit()) "0$this" else this
    if (padded.length >= 2) {
        "${padded.substring(0, 2)}/${padded.substring(2)}"
    } else {
        padded
    }
}

/**
 * Out-of-range bounds yield "" instead of throwing, so partial input splits without length checks.
 */
private fun String.safeSubstring(start: Int, end: Int) = try {
    substring(start, end)
} catch (e: StringIndexOutOfBoundsException) {
    ""
}
