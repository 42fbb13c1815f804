/*
 * Shows one Compose text field that takes either an email address or a phone number, and decides
 * which one from the characters typed. Local text state starts from the caller's value. Each
 * recomposition classifies that text with emailPhoneInvalidChars, and the result picks the input
 * style, the layout direction, the keyboard options, whether a country code button appears and
 * which callback receives edits. A country picker is opened from that button. It updates the
 * selected country, which is shared state, and sends the current phone number out again.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.input.Country
import com.netflix.hawkins.consumer.component.input.InputSize
import com.netflix.hawkins.consumer.component.input.InputStyle
import com.netflix.hawkins.consumer.component.input.InputValidation
import com.netflix.hawkins.consumer.component.input.inputColors
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.HawkinsTextWithColor
import com.netflix.hawkins.consumer.tokens.Appearance
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.foregroundDisabled
import com.netflix.hawkins.consumer.tokens.color.foregroundPrimary
import com.netflix.hawkins.consumer.tokens.color.foregroundSecondary
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.LocalAppearance
import com.netflix.hawkins.consumer.tokens.compose.emailInputStyle
import com.netflix.hawkins.consumer.tokens.compose.phoneInputStyle
import com.netflix.hawkins.consumer.tokens.compose.toColor
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.compose.toTextStyle
import com.netflix.hawkins.consumer.tokens.spacing.iconSpacing
import com.netflix.hawkins.consumer.tokens.spacing.textSpacing
import com.netflix.hawkins.consumer.tokens.typography.inputDescription
import com.netflix.hawkins.consumer.tokens.typography.inputText
import com.netflix.hawkins.consumer.tokens.typography.labelFloating
import com.netflix.hawkins.consumer.tokens.typography.labelPlaceholder
import com.netflix.hawkins.foundation.input.DecorationBox
import com.netflix.hawkins.foundation.input.SmallMinHeight
import com.netflix.hawkins.foundation.input.StandardMinHeight
import com.netflix.hawkins.foundation.textfield.HawkinsTextFieldDefaults

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Single input for either an email address or a phone number.
 *
 * When the text looks like a phone number, a country code selector is shown in front of it
 * and changes are reported through [onPhoneChange]; otherwise through [onEmailChange].
 */
@Composable
fun HawkinsInputEmailPhoneNumber(
    value: String,
    label: String,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (Country, String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: InputSize = InputSize.Standard,
    validation: InputValidation = InputValidation.None(""),
    description: String? = null,
    countries: ImmutableList<Country> = persistentListOf(),
    country: Country? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: (Boolean) -> KeyboardOptions = { KeyboardOptions(keyboardType = KeyboardType.Email) },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    appearance: Appearance = LocalAppearance.current,
) {
    // This is a local copy of value, so edits show at once without waiting for the caller. Because
    // it is keyed on value, a new value from the caller replaces the local text and drops any
    // local edits.
    val text = remember(value) { mutableStateOf(value) }
    // Text made up only of digits and phone punctuation is treated as a phone number.
    val isPhoneNumber = remember(text.value) {
        text.value.isNotEmpty() &&
            !emailPhoneInvalidChars.containsMatchIn(text.value)
    }
    // Controls whether the country picker below is shown. It starts closed and is opened only by
    // the country code button.
    val showCountryDropDown = remember { mutableStateOf(false) }
    // This is remembered without a key, so the starting country is chosen once: the country
    // argument first, then the first entry of countries, then defaultCountry(). Later changes to
    // country or countries do not change it; only the picker does.
    val selectedCountry = remember {
        mutableStateOf(country ?: countries.firstOrNull() ?: defaultCountry())
    }
    // Read before the provider below overrides it, so email text keeps the caller's layout
    // direction.
    val currentDirection = LocalLayoutDirection.current

    // Phone numbers are always laid out left to right.
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isPhoneNumber) LayoutDirection.Ltr else currentDirection,
    ) {
        // Recomputed only when a different validation object is passed.
        val isError = remember(validation) { validation is InputValidation.Error }
        // The style follows isPhoneNumber on every recomposition, so colors and decoration switch
        // as soon as the text changes kind.
        val inputStyle = if (isPhoneNumber) {
            InputStyle.Phone(HawkinsThemeDefaults.phoneInputStyle)
        } else {
            InputStyle.Email(HawkinsThemeDefaults.emailInputStyle)
        }
        val colors = inputColors(inputStyle, validation)
        // The text color depends on enabled, error and interaction state. The same color is later
        // passed to the country code button.
        val textStyle = Token.Typography.inputText.toTextStyle().merge(
            TextStyle(color = colors.textColor(enabled, isError, interactionSource).value),
        )
        // The size argument is used here only to pick the minimum height given to the field's
        // modifier.
        val minHeight = when (size) {
            InputSize.Small -> SmallMinHeight
            InputSize.Standard -> StandardMinHeight
        }
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                if (it.isNotEmpty() && !emailPhoneInvalidChars.containsMatchIn(it)) {
                    // The branch uses the classification of the new text from this edit.
                    onPhoneChange(selectedCountry.value, it)
                } else {
                    // Empty text and any text containing an email-only character are reported
                    // here. Clearing the field therefore reaches onEmailChange and not
                    // onPhoneChange.
                    onEmailChange(it)
                }
            },
            modifier = modifier
                .defaultMinSize(HawkinsTextFieldDefaults.MinWidth, minHeight)
                .semantics {
                    // Declares all three autofill types together, so an autofill service may offer
                    // emails, phone numbers or usernames for this one field.
                    contentType = ContentType.EmailAddress + ContentType.PhoneNumber + ContentType.Username
                },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions(isPhoneNumber),
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Token.Color.foregroundPrimary.toColor()),
            decorationBox = { innerTextField ->
                val supportingText: (@Composable () -> Unit)? =
                    if (enabled && validation.message.isNotBlank() || description != null) {
                        {
                            // This block is built only when the field is enabled with a non-blank
                            // message, or when a description exists (&& binds tighter than ||).
                            // Otherwise supportingText is null and no supporting area is drawn.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(Token.Spacing.textSpacing.toDp()),
                            ) {
                                // The description shows even on a disabled field, because this
                                // check ignores enabled.
                                if (description != null) {
                                    HawkinsText(
                                        description,
                                        color = Token.Color.foregroundSecondary,
                                        typography = Token.Typography.inputDescription,
                                    )
                                }
                                // The validation message is hidden while disabled, even though the
                                // description above may still show.
                                if (validation.message.isNotBlank() && enabled) {
                                    // The test tag lets tests find the validation message row.
                                    Row(
                                        modifier = Modifier.testTag("InputValidationMessage"),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // A None validation with a message shows the text alone,
                                        // with no icon and no spacer.
                                        if (validation !is InputValidation.None) {
                                            validation.ValidationIcon(
                                                enabled,
                                                isError,
                                                interactionSource,
                                                colors,
                                                Modifier
                                                    .padding(vertical = Token.Spacing.textSpacing.toDp())
                                                    .size(16.dp),
                                            )
                                            // Keeps the icon and the message apart by the icon
                                            // spacing token.
                                            Spacer(Modifier.width(Token.Spacing.iconSpacing.toDp()))
                                        }
                                        HawkinsTextWithColor(
                                            validation.message,
                                            colors.supportingTextColor(enabled, isError, interactionSource).value,
                                            typography = Token.Typography.inputDescription,
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        null
                    }
                val shape = HawkinsTextFieldDefaults.shape
                val decoration = if (isPhoneNumber) {
                    // The decoration comes from the same phone or email choice as inputStyle, so
                    // the frame always matches the text color style.
                    InputStyle.Phone(HawkinsThemeDefaults.phoneInputStyle).decoration()
                } else {
                    InputStyle.Email(HawkinsThemeDefaults.emailInputStyle).decoration()
                }
                HawkinsTextFieldDefaults.DecorationBox(
                    text.value,
                    {
                        // The country button sits in a Row in front of the text. Phone text is
                        // forced to left to right, so the button always ends up on the left.
                        Row {
                            if (isPhoneNumber) {
                                // Tapping the button only sets showCountryDropDown; the picker
                                // itself is composed after the field.
                                CountryCodeButton(
                                    selectedCountry.value,
                                    textStyle.color,
                                    if (enabled) Token.Color.foregroundPrimary else Token.Color.foregroundDisabled,
                                    { showCountryDropDown.value = true },
                                )
                            }
                            // The inner text field is always placed, with or without the country
                            // button in front of it.
                            innerTextField()
                        }
                    },
                    enabled,
                    true,
                    VisualTransformation.None,
                    interactionSource,
                    InputSize.Standard,
                    decoration,
                    isError,
                    {
                        // Focus is collected from the same interaction source the field uses. The
                        // label therefore moves as soon as the field gains focus.
                        val isFocused = interactionSource.collectIsFocusedAsState()
                        Text(
                            text = label,
                            modifier = Modifier.fillMaxWidth(),
                            color = colors.labelColor(enabled, isError, interactionSource).value,
                            style = if (!isFocused.value && value.isBlank()) {
                                // Placeholder styling applies only while the field is unfocused
                                // and the caller's value is blank; otherwise the floating label
                                // style is used.
                                Token.Typography.labelPlaceholder.toTextStyle()
                            } else {
                                Token.Typography.labelFloating.toTextStyle()
                            },
                        )
                    },
                    null,
                    null,
                    null,
                    null,
                    null,
                    supportingText,
                    shape,
                    colors,
                )
            },
        )
    }

    // The picker is composed outside the direction provider, so it uses the caller's layout
    // direction and not the forced left to right.
    if (showCountryDropDown.value) {
        CountryPicker(
            selectedCountry.value,
            countries,
            { selected ->
                selectedCountry.value = selected
                // Choosing a country closes the picker in the same step as storing the selection.
                showCountryDropDown.value = false

                // Report the phone number again with the newly selected country.
                if (isPhoneNumber) {
                    // Sends the unchanged text again with the newly stored country. If the text is
                    // currently classed as email, no callback fires on a country change.
                    onPhoneChange(
                        selectedCountry.value,
                        text.value,
                    )
                }
            },
            { showCountryDropDown.value = false },
        )
    }
}

/**
 * Matches any single character other than a digit, '.', '+', '-', '(', ')' or a space. One match
 * anywhere makes the text an email. For example, "555 0100" has no match and counts as a phone
 * number, while "555x" matches at 'x' and counts as email.
 */
private val emailPhoneInvalidChars = Regex("[^0-9.+\\-() ]")
