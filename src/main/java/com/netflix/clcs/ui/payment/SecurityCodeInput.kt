/*
 * Renders a numeric security-code field with a trailing help icon, and shows an error state
 * whenever an error message is passed in. Clicking the help icon sets a remembered flag, and that
 * flag shows a dialog holding the supplied component under a close icon. Both the close icon and a
 * dismiss request clear the flag. When no dialog component is given, clicks on the help icon
 * change nothing and no dialog appears.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.netflix.clcs.core.model.component.Component as Modal
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.ui.composable.ClcsComponent
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.input.HawkinsInput as TextInput
import com.netflix.hawkins.consumer.component.input.InputValidation as InputState
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.icons.helpIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.dialogBackground
import com.netflix.hawkins.consumer.tokens.compose.compose

@Composable
fun SecurityCodeInput(
    securityCode: String,
    onChange: (String) -> Unit,
    label: String,
    helpContentDescription: String,
    securityHelpDialog: Modal?,
    errorMessage: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions, this flag is the one piece of state shared by the help
    // icon, the dialog's close icon and its dismiss request.
    val showSecurityHelpText = remember { mutableStateOf(false) }
    // Asks for a number keyboard, and the IME action moves on to the next field rather than
    // finishing input.
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Next
    )
    TextInput(
        text = securityCode,
        onTextChange = { onChange(it) },
        label = label,
        validation = if (errorMessage != null) {
            // Any non-null message, even an empty one, switches the field to its error state;
            // otherwise the default state is used with empty helper text.
            InputState.Error(errorMessage)
        } else {
            InputState.Default("")
        },
        keyboardOptions = keyboardOptions,
        iconAfter = { SecurityCodeField(securityHelpDialog, label, showSecurityHelpText) },
        modifier = modifier
    )

    // Both checks are needed: the flag alone would give a dialog with no body, and the null check
    // lets the parameter be passed on as non-null.
    if (securityHelpDialog != null &&
        showSecurityHelpText.value) {
        // A dismiss request clears the flag, so the dialog leaves the composition on the next
        // recomposition.
        Dialog(onDismissRequest = { showSecurityHelpText.value = false }) {
            SecurityHelpContent(helpContentDescription, securityHelpDialog, interactionHandler, showSecurityHelpText)
        }
    }
}

@Composable
private fun SecurityHelpContent(
    helpContentDescription: String,
    securityHelpDialog: Modal,
    interactionHandler: InteractionHandler,
    showSecurityHelpText: MutableState<Boolean>
) {
    Column(
        Modifier
            .background(
                color = Token.Color.dialogBackground().compose(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(24.dp)
    ) {
        // The close icon carries the help content description, and clicking it clears the same
        // flag the dismiss request clears.
        Icon(
            icon = HawkinsIcon.closeIcon(),
            contentDescription = helpContentDescription,
            modifier = Modifier
                .align(Alignment.End)
                .clickable { showSecurityHelpText.value = false },
            size = HawkinsIconSize.Small
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The supplied component makes up the whole body of the dialog below the close row.
        ClcsComponent(securityHelpDialog)
    }
}

/**
 * Trailing help icon of the input; a click opens the help dialog when one is given.
 */
@Composable
private fun SecurityCodeField(
    securityHelpDialog: Modal?,
    label: String,
    showSecurityHelpText: MutableState<Boolean>
) {
    // The icon is clickable even when there is no dialog; openSecurityHelp then ignores the click.
    Icon(
        icon = HawkinsIcon.helpIcon(),
        contentDescription = label,
        modifier = Modifier
            .clickable { openSecurityHelp(securityHelpDialog, showSecurityHelpText) }
    )
}

private fun openSecurityHelp(
    securityHelpDialog: Modal?,
    showSecurityHelpText: MutableState<Boolean>
) {
    // With no dialog component the flag is left false, so the dialog condition above can never
    // hold.
    if (securityHelpDialog == null) return
    with(showSecurityHelpText) { value = true }
}
