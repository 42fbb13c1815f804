/*
 * Renders a numeric PIN entry as a row of digit cells with optional message text beneath, colored
 * by Hawkins tokens chosen from the validation state. NumberPadDisplay owns a hidden
 * BasicTextField that keeps only digits from each edit, cuts the result to maxLength and reports
 * it through onValueChange. The visible cells are drawn by PinCodeDigits from initialValue, not
 * from the field's own state. The caller therefore drives the display: it must pass the reported
 * text back as initialValue, or the sync effect puts the old value back.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.pinCodeBorderActiveDefault
import com.netflix.hawkins.consumer.tokens.color.pinCodeBorderDefault
import com.netflix.hawkins.consumer.tokens.color.pinCodeBorderError
import com.netflix.hawkins.consumer.tokens.color.pinCodeBorderSuccess
import com.netflix.hawkins.consumer.tokens.color.pinCodeBorderWarning
import com.netflix.hawkins.consumer.tokens.color.pinCodeErrorText
import com.netflix.hawkins.consumer.tokens.color.pinCodeMessageDefault
import com.netflix.hawkins.consumer.tokens.color.pinCodeMessageError
import com.netflix.hawkins.consumer.tokens.color.pinCodeMessageSuccess
import com.netflix.hawkins.consumer.tokens.color.pinCodeMessageWarning
import com.netflix.hawkins.consumer.tokens.color.pinCodeText
import com.netflix.hawkins.consumer.tokens.color.pinCodeTextDisabled
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.inputPinCode
import com.netflix.hawkins.consumer.tokens.compose.inputPinCodeColors
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.pinCodeMessage

/**
 * Controlled PIN input: typed text goes out through onValueChange and must come back in as
 * initialValue to stay. The caller's modifier is applied to the text field, not the outer Column,
 * and onDone fires on the keyboard's Done action. With maxLength 4, typing "7" into an empty field
 * reports "7"; if the caller keeps passing "", the effect below resets the field to "".
 */
@Composable
fun NumberPadDisplay(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 4,
    initialValue: String = "",
    size: HawkinsInputPinCodeSize? = HawkinsInputPinCodeSize.Standard,
    validation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    errorText: String? = null,
    showError: Boolean = true,
    onDone: (() -> Unit)? = null,
    theme: Theme = LocalHawkinsTheme.current
) {
    // Pick message and border color tokens based on validation state
    val (messageColor, borderColor, activeBorderColor) = when (validation) {
        is HawkinsInputPinCodeValidation.Default -> Triple(
            Token.Color.pinCodeMessageDefault,
            Token.Color.pinCodeBorderDefault,
            Token.Color.pinCodeBorderActiveDefault
        )
        is HawkinsInputPinCodeValidation.Error -> Triple(
            Token.Color.pinCodeMessageError,
            Token.Color.pinCodeBorderError,
            Token.Color.pinCodeBorderError
        )
        is HawkinsInputPinCodeValidation.Success -> Triple(
            Token.Color.pinCodeMessageSuccess,
            Token.Color.pinCodeBorderSuccess,
            Token.Color.pinCodeBorderSuccess
        )
        is HawkinsInputPinCodeValidation.Warning -> Triple(
            Token.Color.pinCodeMessageWarning,
            Token.Color.pinCodeBorderWarning,
            Token.Color.pinCodeBorderWarning
        )
    }
    // Digits use the disabled text token whenever showError is false, whatever the validation
    // state.
    val digitColor = if (showError) Token.Color.pinCodeText else Token.Color.pinCodeTextDisabled

    // remember has no keys, so initialValue only seeds the first value here; later changes to
    // initialValue reach the field through the LaunchedEffect. The cursor starts after the last
    // character.
    var state by remember {
        mutableStateOf(
            TextFieldValue(
                text = initialValue,
                selection = TextRange(initialValue.length)
            )
        )
    }

    // Keep the field in sync with the value passed in from outside
    val code = state.text
    // Re-runs whenever the field text or initialValue changes. If the two differ, the field is
    // replaced with initialValue and the cursor moved to its end, so once the effect has run the
    // field holds only a value the caller supplied.
    LaunchedEffect(code, initialValue) {
        if (state.text != initialValue) {
            state = TextFieldValue(
                text = initialValue,
                selection = TextRange(initialValue.length)
            )
        }
    }

    // This outer Column ignores the caller's modifier, which goes to the text field instead.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Force LTR for input (digits should always be LTR)
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Input field container
            BasicTextField(
                value = state,
                onValueChange = { newValue ->
                    // Strip non-digits; the length limit is applied to every edit
                    newValue.let {
                        // isDigitsOnly is true for an empty string, so clearing the field takes
                        // the else branch and yields "".
                        if (!TextUtils.isDigitsOnly(it.text)) {
                            val filteredText = it.text.filter { char -> char.isDigit() }
                            // Non-digits are removed before truncating, so with maxLength 4 a
                            // paste of "1a2b3c45" becomes "12345" and then "1234". The selection
                            // from newValue is kept as it was.
                            it.copy(text = filteredText.take(maxLength))
                        } else {
                            // Input that is already all digits is only truncated: "98765" with
                            // maxLength 4 becomes "9876".
                            it.copy(text = it.text.take(maxLength))
                        }
                    }.also { processed ->
                        // Only send update if text actually changed
                        if (state.text != processed.text) {
                            // Reached only when the processed text differs from the current text.
                            // Edits that only move the cursor, or whose added characters are all
                            // stripped or truncated away, are dropped without calling
                            // onValueChange.
                            state = processed
                            onValueChange(state.text)
                        }
                    }
                },
                modifier = modifier.align(Alignment.CenterHorizontally),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onDone?.invoke() }
                ),
                decorationBox = { _ ->
                    PinCodeDigits(
                        maxLength = maxLength,
                        value = initialValue,
                        size = size,
                        digitColor = digitColor,
                        borderColor = borderColor,
                        activeBorderColor = activeBorderColor
                    )
                }
            )
        }

        // Validation/external error message
        if ((showError && !validation.message.isBlank()) || errorText != null) {
            // Shown when showError is true and the validation message is not blank, or whenever
            // errorText is non-null, even if showError is false.
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // errorText is rendered first, in the error text color, above the validation
                // message.
                val validationMessage = errorText
                if (validationMessage != null) {
                    HawkinsText(
                        text = validationMessage,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Token.Color.pinCodeErrorText,
                        style = Token.Typography.pinCodeMessage,
                        textAlign = TextAlign.Center
                    )
                }

                // Always rendered inside this block. When errorText alone opened the block, the
                // validation message is still drawn here in messageColor, even if it is blank.
                HawkinsText(
                    text = validation.message,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(Alignment.CenterHorizontally),
                    color = messageColor,
                    style = Token.Typography.pinCodeMessage,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Decoration box that renders one digit cell per position; the inner text field itself is not drawn.
 */
@Composable
private fun PinCodeDigits(
    maxLength: Int,
    value: String,
    size: HawkinsInputPinCodeSize?,
    digitColor: Token.Color,
    borderColor: Token.Color,
    activeBorderColor: Token.Color,
) {
    // Cells are centered in the row and top-aligned.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // One cell per position, so maxLength 0 draws no cells.
        for (index in 0 until maxLength) {
            val textColor = digitColor.toComposeColor()
            // Every cell gets the Default validation, so the state-specific look reaches the cell
            // only through the border and text colors built here. The seventh argument is true
            // only when value has exactly maxLength characters, for example "1234" with maxLength
            // 4.
            DigitDecoration(
                index,
                value,
                HawkinsInputPinCodeValidation.Default,
                true,
                size,
                true,
                value.length == maxLength,
                HawkinsThemeDefaults.inputPinCode(
                    HawkinsThemeDefaults.inputPinCodeColors(
                        borderColor = borderColor.toComposeColor(),
                        activeBorderColor = activeBorderColor.toComposeColor(),
                        textColor = textColor
                    )
                )
            )

            // Spacers go only between cells, so maxLength 4 gives three 8dp gaps, 24dp in all.
            if (index < maxLength - 1) {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
            }
        }
    }
}
