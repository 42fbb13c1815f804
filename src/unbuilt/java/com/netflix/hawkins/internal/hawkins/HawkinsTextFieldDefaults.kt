/*
 * Builds the decoration around a text field and hands it to CommonDecorationBox as the Hawkins
 * type. Content padding is chosen from whether a label is present and from the input size, and the
 * default container is a background box. The decoration box is composed inside
 * ProvideInputDimensions and ProvideInputSize. The container paints a color that the colors object
 * picks from the enabled, error and interaction state, drawn in the given shape.
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.internal.textfield.CommonDecorationBox
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldColors
import com.netflix.hawkins.internal.textfield.HawkinsTextFieldDefaults
import com.netflix.hawkins.internal.textfield.TextFieldType

val TextFieldMinHeight = 56.dp
val TextFieldIconSize = 48.dp

val TextFieldNoPadding = 0.dp

@Composable
fun HawkinsTextFieldDefaults.HawkinsDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    size: HawkinsInputSize,
    dimensions: HawkinsInput.Dimensions,
    isError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    shape: Shape = HawkinsTextFieldDefaults.shape,
    colors: HawkinsTextFieldColors = this.colors(),
    // With a label, the padding depends on the input size.
    contentPadding: PaddingValues =
        if (label == null) {
            // Without a label, the padding ignores both size and dimensions.
            HawkinsTextFieldDefaults.contentPaddingWithoutLabel()
        } else {
            run {
                // Both sizes are matched, so the horizontal value is always defined; Small takes
                // smallHorizontalPadding and Standard takes standardHorizontalPadding.
                val horizontal = when (size) {
                    HawkinsInputSize.Small -> dimensions.smallHorizontalPadding
                    HawkinsInputSize.Standard -> dimensions.standardHorizontalPadding
                }
                // Any size other than Small falls through to the standard vertical padding.
                val vertical = if (size == HawkinsInputSize.Small) {
                    dimensions.smallVerticalPadding
                } else {
                    dimensions.standardVerticalPadding
                }
                // The horizontal value is passed twice and the vertical value twice, so opposite
                // sides get equal padding; a Small field pads both sides with
                // smallHorizontalPadding.
                HawkinsTextFieldDefaults.contentPaddingWithLabel(horizontal, horizontal, vertical, vertical)
            }
        },
    container: @Composable () -> Unit = {
        HawkinsTextFieldDefaults.HawkinsContainerBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
            shape = shape
        )
    }
) {
    // Nesting both providers here means every slot and the container compose within the given
    // dimensions and size.
    ProvideInputDimensions(dimensions) {
        ProvideInputSize(size) {
            // Arguments are positional, so their order must match CommonDecorationBox's parameter
            // order.
            CommonDecorationBox(
                TextFieldType.Hawkins,
                value,
                innerTextField,
                visualTransformation,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                supportingText,
                singleLine,
                enabled,
                isError,
                interactionSource,
                contentPadding,
                colors,
                container
            )
        }
    }
}

@Composable
private fun HawkinsTextFieldDefaults.HawkinsContainerBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: HawkinsTextFieldColors,
    shape: Shape = HawkinsTextFieldDefaults.shape
) {
    // The color is read from a State with value, so a change in the interaction-driven color
    // recomposes this box.
    Box(
        Modifier.background(
            color = colors.containerColor(enabled, isError, interactionSource).value,
            shape = shape
        )
    )
}
