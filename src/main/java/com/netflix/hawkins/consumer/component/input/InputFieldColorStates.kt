/*
 * Picks the colour of an input field's label, leading icon or supporting text from whether the
 * field is enabled, in error and focused. Each of the three public extensions on InputFieldColors
 * passes its part's four colours, in the order disabled, error, focused, unfocused, to one private
 * resolver. The resolver reads focus from the interaction source and returns a Compose State, so
 * readers recompose when focus changes. The file also maps an icon to its drawable and names the
 * lock-fill icon as the lock.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.LockFillIcon
import com.netflix.hawkins.consumer.icons.iconResource
import com.netflix.hawkins.internal.colors.InputFieldColors

/** The colour of a field's part for its enabled, error and focus state. */
@Composable
private fun InputFieldColors.stateColor(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    disabled: Color,
    error: Color,
    focused: Color,
    unfocused: Color,
): State<Color> {
    // Collects the source's focus and unfocus interactions, so a focus change recomposes this
    // function.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // rememberUpdatedState keeps the same State object across recompositions and only replaces its
    // value.
    return rememberUpdatedState(
        when {
            // Disabled wins over error, and error wins over focus: a disabled field in error shows
            // the disabled colour, and a focused enabled field in error shows the error colour.
            !enabled -> disabled
            isError -> error
            isFocused -> focused
            else -> unfocused
        },
    )
}

/**
 * The argument order must match the resolver's order of disabled, error, focused, unfocused, since
 * all four are Color and a swap still compiles.
 */
@Composable
fun InputFieldColors.labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
    stateColor(enabled, isError, interactionSource, disabledLabelColor, errorLabelColor, focusedLabelColor, unfocusedLabelColor)

@Composable
fun InputFieldColors.leadingIconColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
    stateColor(
        enabled, isError, interactionSource,
        disabledLeadingIconColor, errorLeadingIconColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
    )

@Composable
fun InputFieldColors.supportingTextColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
    stateColor(
        enabled, isError, interactionSource,
        disabledSupportingTextColor, errorSupportingTextColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
    )

/** The drawable an input shows for an icon. */
internal val HawkinsIcon.iconRes: Int get() = iconResource(this).drawableRes

/** The lock a disabled input shows: the lock-fill icon. */
internal val HawkinsIcon.Companion.Lock: HawkinsIcon get() = LockFillIcon
