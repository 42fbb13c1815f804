/*
 * Renders a card-number text field. Typed text is trimmed before it reaches the caller's onChange.
 * When a card number format is given, CardNumberFormatter rewrites only the displayed text, so the
 * value passed back stays unformatted. The field uses a numeric keyboard, and its IME action moves
 * to the next field.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.hawkins.consumer.component.input.HawkinsInput as TextInput
import com.netflix.hawkins.consumer.component.input.InputValidation as SupportingText

/**
 * Card number field. Trims what is typed and formats it with [cardNumberFormat] when one is given.
 */
@Composable
fun CardNumberInput(
    cardNumber: String,
    onChange: (String) -> Unit,
    label: String,
    errorMessage: String?,
    modifier: Modifier = Modifier,
    cardNumberFormat: PaymentFormCard.CardNumberFormat? = null
) {
    TextInput(
        label = label,
        text = cardNumber,
        onTextChange = remember(onChange) { onChange.extractInput() },
        modifier = modifier,
        // The format's icon, when it gives one; the tree has no generic credit card icon.
        iconBefore = cardNumberFormat?.icon?.icon,
        validation = if (errorMessage != null) {
            // An error message switches the field into its error state and shows the message below
            // it.
            SupportingText.Error(errorMessage)
        } else {
            // With no error, an empty default supporting text is shown instead of none.
            SupportingText.Default("")
        },
        visualTransformation = cardNumberFormat?.let { format ->
            remember(format) {
                // This is remembered per format, so the transformation is rebuilt only when the
                // format changes. Without a format, VisualTransformation.None shows the text as
                // typed.
                VisualTransformation { text -> CardNumberFormatter.transform(format, text) }
            }
        } ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Each value is trimmed of surrounding whitespace before the callback runs. For example, " 4111 "
 * reaches onChange as "4111".
 */
private fun ((String) -> Unit).extractInput(): (String) -> Unit = { this(it.trim()) }
