/*
 * Draws the text field under each Hawkins input by wrapping Compose's BasicTextField in Material's
 * text field decoration box. Focus is read from the caller's interaction source, which the field
 * and the decoration box share. Text and cursor colours are chosen from colors by enabled, error
 * and focus state. Vertical padding comes from dimensions by size, while horizontal padding and
 * corner radius come straight from dimensions. The padding layout switches on whether a label is
 * given.
 */
package com.netflix.hawkins.internal.field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.hawkins.consumer.component.input.InputSize
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.internal.colors.InputFieldColors
import com.netflix.hawkins.internal.colors.InputFieldDefaults

/**
 * The field under every Hawkins input: a text field decorated with the label, icons and supporting
 * text, padded by the input theme's dimensions for [size] and coloured by [colors].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    size: InputSize,
    dimensions: HawkinsTheme.HawkinsInputText.Dimensions,
    colors: InputFieldColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource,
) {
    // Focus comes from the same interactionSource handed to the field and the decoration box, so
    // the text colour follows the field's real focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The order of the branches sets precedence: disabled beats error, and error beats focus. For
    // example, a disabled field with isError true still uses disabledTextColor.
    val textColor = when {
        !enabled -> colors.disabledTextColor
        isError -> colors.errorTextColor
        isFocused -> colors.focusedTextColor
        else -> colors.unfocusedTextColor
    }
    // The one vertical value pads both top and bottom. Small takes spaceVerticalSmall and Standard
    // takes spaceVertical.
    val vertical = when (size) {
        InputSize.Small -> dimensions.spaceVerticalSmall
        InputSize.Standard -> dimensions.spaceVertical
    }
    // This shape is passed only to the decoration box, which draws the container and indicator
    // with it.
    val shape = RoundedCornerShape(dimensions.borderRadius)
    // Merging keeps the caller's textStyle but replaces its colour with textColor. The cursor
    // takes errorCursorColor whenever isError is true, even when the field is disabled.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(if (isError) colors.errorCursorColor else colors.cursorColor),
        decorationBox = { innerTextField ->
            InputFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                suffix = suffix,
                supportingText = supportingText,
                shape = shape,
                colors = colors,
                contentPadding = if (label == null) {
                    // Material's no-label padding takes start, top, end, bottom, so horizontal and
                    // vertical alternate here.
                    InputFieldDefaults.contentPaddingWithoutLabel(dimensions.spaceHorizontal, vertical, dimensions.spaceHorizontal, vertical)
                } else {
                    // Material's label padding takes start, end, top, bottom, which is a different
                    // order from the no-label call. Both calls put spaceHorizontal on the sides
                    // and vertical on top and bottom.
                    InputFieldDefaults.contentPaddingWithLabel(dimensions.spaceHorizontal, dimensions.spaceHorizontal, vertical, vertical)
                },
            )
        },
    )
}
