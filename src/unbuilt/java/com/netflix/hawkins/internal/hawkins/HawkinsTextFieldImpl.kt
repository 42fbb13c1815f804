/*
 * Wraps a container composable in a bordered box and passes it, with the slot composables, padding
 * and label progress, to HawkinsTextFieldLayout for placement. The dimensions and size it uses
 * come from two composition locals, which ProvideHawkinsInputDimensions and
 * ProvideHawkinsInputSize set for their content. Wrap the field in those providers first, or it
 * reads the defaults below. The border colour follows the enabled, error and interaction state
 * through colors.
 */
package com.netflix.hawkins.internal.hawkins

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.internal.colors.HawkinsTextFieldColors

/**
 * Holds the input size; it is Standard unless an enclosing ProvideHawkinsInputSize supplies
 * another value.
 */
private val LocalValid =
    staticCompositionLocalOf { defaultValid() }
/**
 * Holds the input dimensions. Because it is static, changing the provided value recomposes the
 * whole provider content, not just the readers.
 */
private val LocalDistance =
    staticCompositionLocalOf { defaultMetric() }

private fun defaultValid(): HawkinsInputSize = HawkinsInputSize.Standard
/**
 * Fallback used outside ProvideHawkinsInputDimensions: all thirteen dimensions are 0.dp.
 */
private fun defaultMetric(): HawkinsInput.Dimensions = HawkinsInput.Dimensions(
    0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp,
    0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp
)

@Composable
fun HawkinsTextFieldImpl(
    interactionSource: InteractionSource,
    contentPadding: PaddingValues,
    colors: HawkinsTextFieldColors,
    singleLine: Boolean,
    innerTextField: @Composable () -> Unit,
    decoratedPlaceholder: (@Composable (Modifier) -> Unit)?,
    decoratedLabel: (@Composable () -> Unit)?,
    decoratedLeading: (@Composable () -> Unit)?,
    decoratedTrailing: (@Composable () -> Unit)?,
    decoratedPrefix: (@Composable () -> Unit)?,
    decoratedSuffix: (@Composable () -> Unit)?,
    decoratedSupporting: (@Composable () -> Unit)?,
    labelProgress: Float,
    container: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false
) {
    // Bordered box holding the container, placed by the layout under the "Container" id
    val decoratedContainer: @Composable () -> Unit = {
        Box(
            Modifier
                .layoutId("Container")
                .border(
                    LocalDistance.current.borderWidth(),
                    colors.borderColor(enabled, isError, interactionSource).value,
                    RoundedCornerShape(LocalDistance.current.cornerRadius())
                ), // draw a border
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart
        ) { container() }
    }
    // Both locals are read here during composition, so the nearest enclosing providers decide the
    // dimensions and size passed to the layout.
    HawkinsTextFieldLayout(
        innerTextField,
        decoratedLabel,
        decoratedPlaceholder,
        decoratedLeading,
        decoratedTrailing,
        decoratedPrefix,
        decoratedSuffix,
        singleLine,
        labelProgress,
        decoratedContainer,
        decoratedSupporting,
        contentPadding,
        LocalDistance.current,
        LocalValid.current,
        modifier
    )
}

/**
 * Composable in charge of setting the text box dimensions in input component.
 */
@Composable
fun ProvideHawkinsInputDimensions(
    dimensions: HawkinsInput.Dimensions,
    content: @Composable () -> Unit
) {
    // Sets the dimensions for every HawkinsTextFieldImpl inside content; nested calls override
    // outer ones.
    CompositionLocalProvider(LocalDistance provides dimensions, content = content)
}

/**
 * Composable in charge of setting the size of the text box in input component.
 */
@Composable
fun ProvideHawkinsInputSize(
    size: HawkinsInputSize = HawkinsInputSize.Standard,
    content: @Composable () -> Unit
) {
    // Sets the size for content; without it, fields read Standard.
    CompositionLocalProvider(LocalValid provides size, content = content)
}
