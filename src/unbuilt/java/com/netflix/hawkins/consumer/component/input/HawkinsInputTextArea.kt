/*
 * Builds a labelled multi-line text input on top of BaseInputField, deriving its dimensions,
 * colors, line limits and the content below the field from the theme, validation, resize and count
 * options. The text is held by the caller: it is passed in as `text`, and each edit goes out
 * through `onTextChange`. The focus state collected from `interactionSource` drives the label's
 * style animation. `validation` sets the error flag and the message row, and `maxCharacterCount`
 * adds both a visible counter and a semantics length limit.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.maxTextLength
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.lerp
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.iconAsset
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.inputTextArea
import com.netflix.hawkins.core.field.BaseInputField
import com.netflix.hawkins.core.withHawkinsDefaults

/**
 * The field shows only the `text` the caller supplies, so the caller must feed each `onTextChange`
 * value back in for typed input to appear.
 */
@Composable
fun HawkinsInputTextArea(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    resize: TextAreaResize = TextAreaResize.Fixed(),
    description: String? = null,
    validation: InputValidation = InputValidation.Default(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    inputTextAreaTheme: HawkinsTheme.InputTextArea =
        HawkinsThemeDefaults.inputTextArea(),
    maxCharacterCount: Int? = null
) {
    // Follows the current validation.
    val isError: MutableState<Boolean> =
        remember(validation) { mutableStateOf(validation is InputValidation.Error) }

    // Both `dimensions` and `inputStyle` are built from the same `inputTextAreaTheme`.
    // `dimensions` sets the spacing in the supporting row and is also handed to BaseInputField.
    val dimensions = InputStyle.TextArea(inputTextAreaTheme).dimensions
    val inputStyle: InputStyle = InputStyle.TextArea(inputTextAreaTheme)
    // `validation` is passed in here as well, so status, label and icon colors can follow the
    // current validation state.
    val inputColors = rememberInputColors(inputStyle, validation)
    // This returns null when no counter text should be shown. The null check in the supporting row
    // depends on that.
    val characterCount = characterCountText(text, maxCharacterCount)
    val characterCountDescription = characterCountDescription(text, maxCharacterCount)

    val isFocused by interactionSource.collectIsFocusedAsState()
    // The target is 1 while focused or while the text has non-whitespace content. A value of "   "
    // with no focus animates back to 0. The animated value is used as the fraction that blends the
    // label style below.
    val labelAlpha: Float by animateFloatAsState(if (isFocused || text.isNotBlank()) 1f else 0f, label = "")

    val fieldModifier = modifier
        .withHawkinsDefaults()
        .semantics {
            // The semantics limit is set only when a maximum is given. A null `maxCharacterCount`
            // leaves accessibility services with no length limit.
            maxCharacterCount?.let { maxTextLength = it }
        }

    // A disabled text area shows a trailing icon.
    val trailingIcon: (@Composable () -> Unit)? = if (!enabled) {
        {
            Box {
                Icon(
                    painterResource(iconAsset(HawkinsIcon.Disabled).drawableRes),
                    null,
                    tint = inputColors.statusColor(enabled, isError.value, interactionSource).value
                )
            }
        }
    } else {
        // An enabled text area has no trailing slot at all.
        null
    }

    // Description, validation message and character counter below the field.
    val supportingText: (@Composable () -> Unit)? =
        if (enabled && (!validation.message.isBlank() || maxCharacterCount != null) || description != null) {
            {
                // `&&` binds tighter than `||`. So this row is built when the field is enabled and
                // has a non-blank message or a limit, or whenever a description is given. A
                // disabled field with a description still gets the row, but the inner checks hide
                // its message and counter.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `weight(1f)` gives the description and message column all the width the
                    // counter does not take, which pushes the counter to the end edge.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(dimensions.spaceValidationTop)
                    ) {
                        // The description shows whether or not the field is enabled.
                        if (description != null) {
                            HawkinsText(
                                description,
                                inputTextAreaTheme.colors.foregroundDescription,
                                inputTextAreaTheme.typographies.textMessage
                            )
                        }
                        // A blank message, such as the default `InputValidation.Default("")`,
                        // skips this row, and so does a disabled field.
                        if (!validation.message.isBlank() && enabled) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // A Default validation shows only its message text. Other
                                // validation kinds get a 16 dp status icon placed before the
                                // message.
                                if (validation !is InputValidation.Default) {
                                    validation.StatusIcon(
                                        enabled,
                                        isError.value,
                                        interactionSource,
                                        inputColors,
                                        Modifier
                                            .padding(vertical = dimensions.spaceValidationIconVertical)
                                            .padding(end = dimensions.spaceBetweenValidationIconMessage)
                                            .size(16.dp)
                                    )
                                }
                                // The message uses the status color, so its tint follows the error
                                // flag, the enabled state and the interaction state.
                                HawkinsText(
                                    validation.message,
                                    inputColors.statusColor(enabled, isError.value, interactionSource).value,
                                    inputTextAreaTheme.typographies.textMessage
                                )
                            }
                        }
                    }
                    // Both checks are needed. A disabled field can still reach this point through
                    // its description, and it must not show a counter.
                    if (characterCount != null && enabled) {
                        HawkinsText(
                            characterCount,
                            inputColors.labelColor(enabled, isError.value, interactionSource).value,
                            inputTextAreaTheme.typographies.textMessage,
                            Modifier
                                .align(Alignment.Top)
                                .width(IntrinsicSize.Max)
                                .semantics {
                                    // When a description string exists, it replaces the visible
                                    // counter text as what is announced. Otherwise the counter
                                    // text itself is read.
                                    characterCountDescription?.let { contentDescription = it }
                                }
                        )
                    }
                }
            }
        } else {
            null
        }

    // `Fixed(lines = 1)` or a Flexible resize with `maxLines == 1` gives a single-line field. A
    // Flexible resize whose `maxLines` is null is never single-line.
    val singleLine = when (resize) {
        is TextAreaResize.Fixed -> resize.lines == 1
        is TextAreaResize.Flexible -> resize.maxLines == 1
    }
    // For example, `Fixed(lines = 3)` pins both `minLines` and `maxLines` to 3.
    val minLines = when (resize) {
        is TextAreaResize.Fixed -> resize.lines
        is TextAreaResize.Flexible -> resize.minLines
    }
    // A Flexible resize with no `maxLines` grows without a line cap, because `Int.MAX_VALUE` is
    // used. For example, `minLines = 2` with null `maxLines` gives the range 2 to `Int.MAX_VALUE`.
    val maxLines = when (resize) {
        is TextAreaResize.Fixed -> resize.lines
        is TextAreaResize.Flexible -> resize.maxLines ?: Int.MAX_VALUE
    }

    // Each value BaseInputField reports is forwarded unchanged to `onTextChange`. `isError.value`
    // is read here, so it reflects the state remembered for the current validation.
    BaseInputField(
        value = text,
        onValueChange = { onTextChange(it) },
        variant = InputVariant.Standard,
        dimensions = dimensions,
        modifier = fieldModifier,
        enabled = enabled,
        textStyle = inputTextAreaTheme.typographies.textFilled,
        label = {
            // The label style moves from the empty to the filled style while focused or filled.
            val labelStyle = lerp(
                inputTextAreaTheme.typographies.textLabel,
                inputTextAreaTheme.typographies.textLabelFilled,
                labelAlpha
            )
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(),
                color = inputColors.labelColor(enabled, isError.value, interactionSource).value,
                style = labelStyle
            )
        },
        trailingIcon = trailingIcon,
        prefix = null,
        suffix = null,
        supportingText = supportingText,
        isError = isError.value,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        colors = inputColors
    )
}
