/*
 * Renders a single-line text input by wrapping InputTextField. HawkinsInput derives the error
 * flag, focus state, an animated label style and validation-driven colours, then builds optional
 * supporting-text, leading and trailing slots and passes them to the field. hawkinsTextInputColors
 * maps each InputValidation case to theme palette colours. The two character-count helpers turn
 * the text length and a maximum into a visible counter and a spoken description, and both return
 * null when no positive maximum is given. The caller owns the text: the field shows `text` and
 * only reports edits through onTextChange.
 */
package com.netflix.hawkins.consumer.component.input

import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.maxTextLength
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.iconResource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.defaultInputTheme
import com.netflix.hawkins.internal.colors.InputFieldColors
import com.netflix.hawkins.internal.colors.InputFieldDefaults
import com.netflix.hawkins.internal.field.InputTextField
import com.netflix.hawkins.internal.hawkinsComponent
import com.netflix.nfgsdk.R

/**
 * HawkinsInput is a text input field that allows users to input text.
 *
 * @param label The label of the input field.
 * @param text The text of the input field.
 * @param onTextChange The callback to invoke when the text of the input field changes.
 * @param modifier The modifier to apply to the input field.
 * @param enabled The flag to indicate if the input field is enabled or disabled.
 * @param iconBefore The icon to display before the input field.
 * @param iconAfter The content to display after the input field.
 * @param validation The validation of the input field.
 * @param description The description of the input field.
 * @param size The size of the input field.
 * @param visualTransformation The visual transformation applied to the displayed [text] without changing the input value.
 * @param keyboardOptions Software keyboard options forwarded to the underlying text field.
 * @param keyboardActions Keyboard actions forwarded to the underlying text field.
 * @param interactionSource Allows modifying and observing the component's interactions.
 * @param inputTheme The theme of the input field.
 * @param maxCharacterCount The maximum character count of the input field.
 */
@Composable
public fun HawkinsInput(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    // Behavioural
    enabled: Boolean = true,
    iconBefore: HawkinsIcon? = null,
    iconAfter: (@Composable () -> Unit)? = null,
    validation: InputValidation = InputValidation.Default(""),
    description: String? = null,
    size: InputSize = InputSize.Standard,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    // Style params
    inputTheme: HawkinsTheme.HawkinsInputText = HawkinsThemeDefaults.defaultInputTheme(),
    maxCharacterCount: Int? = null,
) {
    // The error flag follows the current validation.
    val isError = validation is InputValidation.Error

    // Both values are null unless maxCharacterCount is a positive number, and a null counter text
    // keeps the counter out of the supporting row below.
    val characterCountText = buildCharacterCount(text, maxCharacterCount)
    val characterCountContentDescription = buildCharacterCountContentDescription(text, maxCharacterCount)

    // Focus is read from the same interactionSource handed to InputTextField, so it tracks the
    // field itself. A caller that passes its own source can observe the same focus changes.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The label shrinks once the field is focused or holds text.
    val labelProgress by animateFloatAsState(
        targetValue = if (!isFocused && text.isBlank()) 0f else 1f,
        label = "",
    )

    // Spacing values for the supporting row and the status icon come from these theme dimensions,
    // and the same object is forwarded to the field.
    val dimensions = inputTheme.dimensions
    // Border and supporting-text colours follow the current validation. The isError flag passed
    // beside these colours follows it too.
    val colors = hawkinsTextInputColors(inputTheme, validation)

    // Edits reach the caller only through onValueChange. Nothing here trims the text to
    // maxCharacterCount, so the text can grow past it and the counter then reports an overflow.
    InputTextField(
        value = text,
        modifier = modifier
            .hawkinsComponent()
            .semantics {
                // The maximum is exposed to accessibility services only when one is given. It is
                // informational here, because edits are not cut off at this length.
                if (maxCharacterCount != null) {
                    maxTextLength = maxCharacterCount
                }
            },
        // Description, validation message and character count
        supportingText = if (enabled && (validation.message.isNotBlank() || maxCharacterCount != null) || description != null) {
            {
                // This slot exists when the field is enabled and has a non-blank message or a
                // maximum. It also exists whenever a description is set, even if the field is
                // disabled. The left column holds the description and message, and the counter
                // sits on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("InputValidationMessage"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the column the width the counter leaves free, so a long
                    // message wraps instead of pushing the counter off the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensions.spaceDescriptionTop),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The description is drawn even when the field is disabled, unlike the
                        // message and counter.
                        if (description != null) {
                            HawkinsText(
                                description,
                                inputTheme.colors.foregroundDescription,
                                inputTheme.typographies.textMessage,
                            )
                        }
                        // With the default InputValidation.Default("") the message is blank, so
                        // nothing is drawn here.
                        if (validation.message.isNotBlank() && enabled) {
                            Row(verticalAlignment = Alignment.Top) {
                                // Only non-Default validations get a 16dp status icon ahead of the
                                // message. The icon is padded to line up with the first line of
                                // the message text.
                                if (validation !is InputValidation.Default) {
                                    validation.StatusIcon(
                                        enabled,
                                        isError,
                                        interactionSource,
                                        colors,
                                        Modifier
                                            .padding(vertical = dimensions.spaceValidationIconVertical)
                                            .padding(end = dimensions.spaceBetweenItems)
                                            .size(16.dp),
                                    )
                                }
                                // supportingTextColor follows the validation case through
                                // hawkinsTextInputColors. For example, Error resolves to
                                // foregroundMessageError.
                                HawkinsText(
                                    validation.message,
                                    colors.supportingTextColor(enabled, isError, interactionSource).value,
                                    inputTheme.typographies.textMessage,
                                )
                            }
                        }
                    }
                    // The counter uses the label colour, not the validation-dependent supporting
                    // colour, so its colour does not follow the validation case.
                    if (characterCountText != null && enabled) {
                        HawkinsText(
                            characterCountText,
                            colors.labelColor(enabled, isError, interactionSource).value,
                            inputTheme.typographies.textMessage,
                            Modifier
                                .align(Alignment.Top)
                                .width(IntrinsicSize.Max)
                                .semantics {
                                    // Screen readers hear the counter description from
                                    // buildCharacterCountContentDescription instead of the visible
                                    // counter text.
                                    if (characterCountContentDescription != null) {
                                        contentDescription = characterCountContentDescription
                                    }
                                },
                        )
                    }
                }
            }
        } else {
            null
        },
        isError = isError,
        textStyle = inputTheme.typographies.text,
        // Icons
        leadingIcon = if (iconBefore != null) {
            {
                // The tint follows the same empty-and-unfocused condition that drives the label
                // animation. An idle, empty field shows the icon in the label colour, and any
                // other state uses the leading-icon colour.
                Icon(
                    painter = painterResource(iconBefore.iconRes),
                    contentDescription = null,
                    tint = if (!isFocused && text.isBlank()) {
                        colors.labelColor(enabled, isError, interactionSource).value
                    } else {
                        colors.leadingIconColor(enabled, isError, interactionSource).value
                    },
                )
            }
        } else {
            null
        },
        trailingIcon = if (!enabled) {
            {
                // A disabled field always shows a lock icon here, and any iconAfter content is not
                // shown.
                Icon(
                    painter = painterResource(iconResource(HawkinsIcon.Lock).drawableRes),
                    contentDescription = null,
                    tint = colors.supportingTextColor(enabled, isError, interactionSource).value,
                )
            }
        } else if (iconAfter != null) {
            {
                // The caller's trailing content reads its colour from LocalContentColor. isError
                // is passed as false, so that colour does not depend on the error state.
                CompositionLocalProvider(
                    LocalContentColor provides colors.labelColor(enabled, false, interactionSource).value,
                ) {
                    iconAfter()
                }
            }
        } else {
            null
        },
        onValueChange = { onTextChange(it) },
        label = {
            val labelStyle = lerp(
                inputTheme.typographies.textLabel,
                inputTheme.typographies.textFloatingLabel,
                labelProgress,
            )
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = colors.labelColor(enabled, isError, interactionSource).value,
                style = labelStyle,
            )
        },
        size = size,
        dimensions = dimensions,
        enabled = enabled,
        prefix = null,
        suffix = null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        colors = colors,
    )
}

/**
 * Builds the field colours from the theme palette. Only the border (indicator) and supporting-text
 * colours vary with the validation case. Text, container, cursor, label, prefix and suffix colours
 * depend only on the enabled or disabled state.
 */
@Composable
public fun hawkinsTextInputColors(
    theme: HawkinsTheme.HawkinsInputText,
    validation: InputValidation,
): InputFieldColors {
    val palette = theme.colors
    // Default and Info share the neutral border, while Error, Warning and Success each get their
    // own border colour.
    val borderColor = when (validation) {
        is InputValidation.Default -> palette.border
        is InputValidation.Info -> palette.border
        is InputValidation.Error -> palette.borderError
        is InputValidation.Warning -> palette.borderWarning
        is InputValidation.Success -> palette.borderSuccess
    }
    // Default uses the label foreground and Info the description foreground, so neither looks like
    // a status message.
    val supportingTextColor = when (validation) {
        is InputValidation.Default -> palette.foregroundLabel
        is InputValidation.Info -> palette.foregroundDescription
        is InputValidation.Error -> palette.foregroundMessageError
        is InputValidation.Warning -> palette.foregroundMessageWarning
        is InputValidation.Success -> palette.foregroundMessageSuccess
    }
    // Each error* colour here equals its normal counterpart, so the error state changes the
    // field's look only through borderColor and supportingTextColor. The focused indicator
    // switches to borderFocused only for Default, so a status border stays visible while the field
    // has focus.
    return InputFieldDefaults.colors(
        focusedTextColor = palette.foreground,
        unfocusedTextColor = palette.foreground,
        disabledTextColor = palette.foregroundDisabled,
        errorTextColor = palette.foreground,
        focusedContainerColor = palette.surface,
        unfocusedContainerColor = palette.surface,
        disabledContainerColor = palette.surface,
        errorContainerColor = palette.surface,
        cursorColor = palette.foreground,
        errorCursorColor = palette.foreground,
        focusedIndicatorColor = if (validation is InputValidation.Default) palette.borderFocused else borderColor,
        unfocusedIndicatorColor = borderColor,
        disabledIndicatorColor = palette.borderDisabled,
        errorIndicatorColor = borderColor,
        focusedLabelColor = palette.foregroundLabel,
        unfocusedLabelColor = palette.foregroundLabel,
        disabledLabelColor = palette.foregroundLabelDisabled,
        errorLabelColor = palette.foregroundLabel,
        focusedSupportingTextColor = supportingTextColor,
        unfocusedSupportingTextColor = supportingTextColor,
        disabledSupportingTextColor = palette.foregroundLabelDisabled,
        errorSupportingTextColor = supportingTextColor,
        focusedPrefixColor = palette.foreground,
        unfocusedPrefixColor = palette.foreground,
        disabledPrefixColor = palette.foregroundDisabled,
        errorPrefixColor = palette.foreground,
        focusedSuffixColor = palette.foreground,
        unfocusedSuffixColor = palette.foreground,
        disabledSuffixColor = palette.foregroundDisabled,
        errorSuffixColor = palette.foreground,
    )
}

/**
 * Needs composition because the pattern comes from stringResource. A null or non-positive maximum
 * gives null, which hides the counter. For example, "hello" with a maximum of 20 fills counter=5
 * and max=20 into the localized pattern.
 */
@Composable
public fun buildCharacterCount(value: String, maxCharacterCount: Int?): String? =
    if (maxCharacterCount != null && maxCharacterCount > 0) {
        // The ICU MessageFormat overload that takes a Map fills named arguments, so the pattern
        // refers to {counter} and {max} by name.
        MessageFormat.format(
            stringResource(R.string.input_character_counter_with_max),
            mapOf("counter" to value.length, "max" to maxCharacterCount),
        )
    } else {
        null
    }

/**
 * Picks the overflowed description only when the length is strictly greater than the maximum. For
 * example, 25 characters with a maximum of 20 uses the overflowed string, while exactly 20 uses
 * the with-max string.
 */
@Composable
public fun buildCharacterCountContentDescription(value: String, maxCharacterCount: Int?): String? =
    if (maxCharacterCount != null && maxCharacterCount > 0) {
        MessageFormat.format(
            stringResource(
                if (value.length > maxCharacterCount) {
                    R.string.hawkins_accessibility_input_character_counter_overflowed_content_description
                } else {
                    R.string.hawkins_accessibility_input_character_counter_with_max_content_description
                },
            ),
            mapOf(
                "counter" to value.length,
                "max" to maxCharacterCount,
            ),
        )
    } else {
        // Null leaves the counter without an override, so it also matters only when
        // buildCharacterCount produced a counter.
        null
    }
