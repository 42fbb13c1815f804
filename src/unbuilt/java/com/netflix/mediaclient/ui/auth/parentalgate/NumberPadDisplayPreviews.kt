/*
 * Shows the parental-gate PIN display in fixed sample states so each state can be viewed on its
 * own. Three samples call NumberPadDisplay with no message, two more call it with an error or a
 * warning message, and the last four call HawkinsInputPinCode directly with success, error or
 * warning validation. Every sample sits in a Surface whose color comes from resolving the
 * background color token through Achievement and converting it with the current LocalTokenTheme.
 * All callbacks are empty lambdas, so taps and edits change nothing.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCode
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.e.Achievement
import com.netflix.hawkins.consumer.tokens.compose.LocalTokenTheme
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor

@Composable
private fun NumberPadDisplayPreview() {
    // The color is read from LocalTokenTheme.current, so it follows whatever theme is provided
    // above this composable; every sample in the file repeats this same expression.
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        // Only type, pin and onDeleteClick are passed, so size, messageState and description keep
        // NumberPadDisplay's default values.
        NumberPadDisplay(
            type = 4,
            pin = "1234",
            onDeleteClick = {}
        )
    }
}

@Composable
private fun NumberPadDisplayWithCallbackPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        NumberPadDisplay(
            type = 4,
            pin = "1234",
            onDeleteClick = {}
        )
    }
}

@Composable
private fun NumberPadDisplayShortPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        // Same as the first sample, except that pin has three characters instead of four.
        NumberPadDisplay(
            type = 4,
            pin = "123",
            onDeleteClick = {}
        )
    }
}

@Composable
private fun PinCodeErrorWithDescriptionPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        // The 16.dp padding keeps the component and its message text away from the Surface edges.
        Box(Modifier.padding(16.dp)) {
            // Sets all the optional arguments used in this file: Small size, an Error message
            // state and a description, so error text and description text appear together in one
            // sample.
            NumberPadDisplay(
                type = 4,
                pin = "123456",
                size = HawkinsInputPinCodeSize.Small,
                messageState = HawkinsInputPinCodeValidation.Error("Error message appears here."),
                description = "this is a description.",
                onDeleteClick = {}
            )
        }
    }
}

@Composable
private fun PinCodeWarningPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        Box(Modifier.padding(16.dp)) {
            // Standard size with a Warning state and no description, for comparison with the Small
            // error sample above.
            NumberPadDisplay(
                type = 4,
                pin = "123456",
                size = HawkinsInputPinCodeSize.Standard,
                messageState = HawkinsInputPinCodeValidation.Warning(
                    "Warning message appears here."
                ),
                onDeleteClick = {}
            )
        }
    }
}

@Composable
private fun PinCodeSuccessPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        Box(modifier = Modifier.padding(16.dp)) {
            // Calls the Hawkins component directly instead of going through NumberPadDisplay, so
            // the state is passed as validation rather than messageState, and onValueChange takes
            // the place of onDeleteClick.
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Success(
                    "Success message appears here."
                )
            )
        }
    }
}

@Composable
private fun PinCodeErrorPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        Box(Modifier.padding(16.dp)) {
            // Direct Hawkins counterpart of the NumberPadDisplay error sample, with no
            // description.
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Error("Error message appears here.")
            )
        }
    }
}

@Composable
private fun PinCodeWarningStandardPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        Box(Modifier.padding(16.dp)) {
            // Standard-size warning passed straight to HawkinsInputPinCode, with the same text as
            // the NumberPadDisplay warning sample.
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Standard,
                validation = HawkinsInputPinCodeValidation.Warning(
                    "Warning message appears here."
                )
            )
        }
    }
}

@Composable
private fun PinCodeSuccessSmallPreview() {
    Surface(color = Achievement.resolve(Token.Color.Background).toComposeColor(LocalTokenTheme.current)) {
        Box(Modifier.padding(16.dp)) {
            HawkinsInputPinCode(
                onValueChange = {},
                length = 4,
                value = "123456",
                size = HawkinsInputPinCodeSize.Small,
                validation = HawkinsInputPinCodeValidation.Success(
                    "Success message appears here."
                )
            )
        }
    }
}
