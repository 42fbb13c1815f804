package com.netflix.clcs.ui.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.clcs.models.IconModel
import com.netflix.clcs.models.InputFormat
import com.netflix.clcs.ui.ClcsIcon
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.input.SupportingText
import com.netflix.hawkins.consumer.component.input.TextInput
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.iconSource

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
    cardNumberFormat: InputFormat.CardNumber? = null
) {
    TextInput(
        label = label,
        value = cardNumber,
        onValueChange = remember(onChange) { onChange.extractInput() },
        modifier = modifier,
        icon = {
            val cardIcon: IconModel? = cardNumberFormat?.icon

            cardIcon?.let {
                // An icon supplied by the format takes precedence; without one the generic credit
                // card icon is shown.
                ClcsIcon(it)
            } ?: run {
                Icon(iconSource(HawkinsIcon.CreditCard), null)
            }
        },
        supportingText = if (errorMessage != null) {
            SupportingText.Error(errorMessage)
        } else {
            SupportingText.Hint("")
        },
        visualTransformation = cardNumberFormat?.let { format ->
            remember(format) {
                // Remembered per format. Only the display is formatted; the value passed to
                // onChange stays as typed.
                VisualTransformation { text -> formatCardNumber(format, text) }
            }
        } ?: VisualTransformation.None,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        )
    )
}

/**
 * Only leading and trailing whitespace is removed, so " 4111 " arrives as "4111" while inner
 * spaces stay.
 */
private fun ((String) -> Unit).extractInput(): (String) -> Unit = { this(it.trim()) }
