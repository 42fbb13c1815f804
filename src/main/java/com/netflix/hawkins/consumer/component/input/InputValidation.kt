/*
 * Models the message shown below an input and draws the status icon beside it. All five subclasses
 * carry only a message and differ by type alone. StatusIcon chooses the icon name from the type,
 * looks the icon up, and tints it with the field's supporting-text colour, so the icon matches the
 * message's state colour.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.netflix.hawkins.consumer.icons.IconLookup
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.internal.colors.InputFieldColors

/** The state an input shows below its field: a message and, except for Default, a status icon. */
sealed class InputValidation(val message: String) {
    /**
     * Each subclass passes its message to the base class unchanged.
     */
    class Default(message: String) : InputValidation(message)
    class Info(message: String) : InputValidation(message)
    class Error(message: String) : InputValidation(message)
    class Warning(message: String) : InputValidation(message)
    class Success(message: String) : InputValidation(message)
}

/** The status icon beside a validation message, tinted like the message. */
@Composable
fun InputValidation.StatusIcon(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource,
    colors: InputFieldColors,
    modifier: Modifier = Modifier,
) {
    // Success gets "checkmark"; Info, Error, Warning and Default all get
    // "circle-exclamation-point".
    val name = if (this is InputValidation.Success) "checkmark" else "circle-exclamation-point"
    // If the lookup finds no icon, the function returns without drawing anything.
    val icon = IconLookup.getIcon(HawkinsIcon, name) ?: return
    // The content description is null, so accessibility services treat the icon as decorative.
    Icon(
        painter = painterResource(icon.small()),
        contentDescription = null,
        modifier = modifier,
        tint = colors.supportingTextColor(enabled, isError, interactionSource).value,
    )
}
