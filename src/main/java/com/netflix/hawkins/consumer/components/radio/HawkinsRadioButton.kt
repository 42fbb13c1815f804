package com.netflix.hawkins.consumer.components.radio

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.components.experimental.HawkinsRadio
import com.netflix.hawkins.consumer.components.experimental.Validation

/** The validation of a radio button as the CLCS radio gives it: none, or invalid with a message. */
sealed class RadioValidation {
    object None : RadioValidation()

    data class Invalid(val message: String) : RadioValidation()
}

/** [HawkinsRadio] under the name and parameters the CLCS radio calls it by. */
@Composable
fun HawkinsRadioButton(
    isSelected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    validation: RadioValidation = RadioValidation.None,
) = HawkinsRadio(
    isSelected,
    label,
    onClick,
    modifier,
    enabled,
    when (validation) {
        RadioValidation.None -> Validation.None
        is RadioValidation.Invalid -> Validation.Invalid(validation.message)
    },
)
