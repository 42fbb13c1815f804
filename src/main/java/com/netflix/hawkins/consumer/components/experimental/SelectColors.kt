/*
 * Resolves a select field's text, container, indicator, label and supporting-text colors from
 * three flags: focused, enabled and error. Each method picks one of four constructor colors by a
 * fixed priority and returns it as Compose State. The container always fades over 150 ms, the
 * indicator fades only while enabled, and the other colors switch at once.
 */
package com.netflix.hawkins.consumer.components.experimental

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.TokenSet

internal class SelectColors(
    private val tokens: TokenSet,
    private val focusedText: Color,
    private val enabledText: Color,
    private val disabledText: Color,
    private val errorText: Color,
    private val focusedContainer: Color,
    private val disabledContainer: Color,
    private val enabledContainer: Color,
    private val errorContainer: Color,
    private val focusedIndicator: Color,
    private val enabledIndicator: Color,
    private val disabledIndicator: Color,
    private val errorIndicator: Color,
    private val focusedLabel: Color,
    private val disabledLabel: Color,
    private val errorLabel: Color,
    private val enabledLabel: Color,
    private val focusedSupporting: Color,
    private val enabledSupporting: Color,
    private val disabledSupporting: Color,
    private val errorSupporting: Color
) {

    @Composable
    fun supportingTextColor(
        isFocused: Boolean,
        isEnabled: Boolean,
        isError: Boolean,
    ): State<Color> {
        // Error outranks focus, and focus outranks disabled; for example, isError=true with
        // isFocused=true gives errorSupporting.
        return rememberUpdatedState(
            if (isError) errorSupporting
            else if (isFocused) focusedSupporting
            else if (!isEnabled) disabledSupporting
            else enabledSupporting
        )
    }

    @Composable
    fun indicatorColor(
        isFocused: Boolean,
        isEnabled: Boolean,
        isError: Boolean
    ): State<Color> {
        // Unlike the other methods, focus outranks error here, so a focused field that is in error
        // shows focusedIndicator rather than errorIndicator.
        val targetValue =
            if (isFocused) focusedIndicator
            else if (isError) errorIndicator
            else if (!isEnabled) disabledIndicator
            else enabledIndicator

        // Toggling isEnabled swaps which branch runs, so that change shows no fade: only color
        // changes while the field stays enabled animate.
        return if (isEnabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(
                    durationMillis = 150
                ),
                label = ""
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    fun containerColor(
        isFocused: Boolean,
        isEnabled: Boolean,
        isError: Boolean
    ): State<Color> {
        // Same priority as the supporting text: error, then focus, then disabled, then enabled.
        val targetValue =
            if (isError) errorContainer
            else if (isFocused) focusedContainer
            else if (!isEnabled) disabledContainer
            else enabledContainer

        // Runs on every call, so enable and disable changes also fade over 150 ms.
        return animateColorAsState(
            targetValue = targetValue,
            animationSpec = tween(
                durationMillis = 150
            ),
            label = ""
        )
    }

    @Composable
    fun labelColor(
        isFocused: Boolean,
        isEnabled: Boolean,
        isError: Boolean
    ): State<Color> {
        // Error, then focus, then disabled, then enabled; the label color changes without
        // animation.
        val targetValue =
            if (isError) errorLabel
            else if (isFocused) focusedLabel
            else if (!isEnabled) disabledLabel
            else enabledLabel

        return rememberUpdatedState(targetValue)
    }

    /**
     * The parameter order is isEnabled, isFocused, isError, unlike the other methods, so
     * positional calls must follow it.
     */
    @Composable
    fun textColor(
        isEnabled: Boolean,
        isFocused: Boolean,
        isError: Boolean
    ): State<Color> {
        val targetValue =
            if (isError) errorText
            else if (isFocused) focusedText
            else if (!isEnabled) disabledText
            else enabledText

        return rememberUpdatedState(targetValue)
    }

}
