/*
 * Draws a countdown button that runs its completion effect once the shown countdown has elapsed,
 * and sends taps and long presses to the interaction handler. The countdown length is picked at
 * composition from the accessibility state, preferring timeoutMsWithTTS when touch exploration is
 * on. A LaunchedEffect waits that many milliseconds. The click callbacks launch effects on a scope
 * tied to this composable, so those effects are cancelled if the button leaves composition. Either
 * a typed or a default Hawkins button is drawn, with the same whole-second count and the same
 * callbacks.
 */
package com.netflix.clcs.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import com.netflix.clcs.modifiers.focusable as initialFocus
import com.netflix.clcs.models.ButtonCountdown
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.hawkins.consumer.component.button.HawkinsCountdownButton
import com.netflix.hawkins.consumer.component.button.HawkinsDefaultCountdownButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ClcsButtonCountdown(
    buttonCountdown: ButtonCountdown,
    interactionHandler: DeviceBatteryMetrics,
    initialFocusKey: String,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val focusRequester: FocusRequester = remember { FocusRequester() }
    // Only the button whose key matches initialFocusKey gets the focus modifier with
    // focusRequester; every other button keeps the caller's modifier unchanged.
    val buttonCountdownFocusModifier =
        if (buttonCountdown.key == initialFocusKey) {
            modifier.initialFocus(focusRequester, true)
        } else {
            modifier
        }

    val context = LocalContext.current
    // The safe cast leaves null when the service is missing or of another type, and the next line
    // then treats touch exploration as off.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    val isTouchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled == true

    // With touch exploration on, the accessibility countdown is used when one is given
    val textToDisplay = if (isTouchExplorationEnabled) {
        buttonCountdown.timeoutMsWithTTS ?: buttonCountdown.timeoutMs
    } else {
        buttonCountdown.timeoutMs
    }
    // The completion effect runs once the countdown shown has run out.
    LaunchedEffect(buttonCountdown.key, textToDisplay) {
        // The effect is keyed on key and textToDisplay, so a change in either restarts the full
        // delay, and leaving composition cancels it before the completion effect runs.
        delay(textToDisplay.toLong())
        // When onCountdownCompleted is null, the countdown ends without running anything.
        buttonCountdown.onCountdownCompleted?.let { interactionHandler.execute(it) }
    }

    // The lambdas are rebuilt only when the model, handler or scope change, so the buttons get
    // stable callbacks across recompositions.
    val onClick = remember(buttonCountdown, interactionHandler, scope) {
        { handleClick(interactionHandler, buttonCountdown, scope) }
    }
    val onLongClick = remember(buttonCountdown, interactionHandler, scope) {
        { collectMetrics(buttonCountdown, scope, interactionHandler) }
    }

    // A null type selects the default button, which takes no type parameter.
    if (buttonCountdown.type != null) {
        HawkinsCountdownButton(
            type = buttonCountdown.type,
            text = buttonCountdown.label,
            hawkinsUnitNumber = textToDisplay / 1000L,
            initialFocusKey = true,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = buttonCountdownFocusModifier,
            buttonSize = buttonCountdown.size,
        )
    } else {
        HawkinsDefaultCountdownButton(
            string = buttonCountdown.label,
            hawkinsUnitNumber = textToDisplay / 1000L,
            initialFocusKey = true,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = buttonCountdownFocusModifier,
            buttonSize = buttonCountdown.size,
        )
    }
}

private fun handleClick(
    metrics: DeviceBatteryMetrics,
    buttonCountdown: ButtonCountdown,
    coroutineScope: CoroutineScope,
) {
    // This logging call runs on every click, whether or not onPress is set.
    metrics.logger().onFocus(
        buttonCountdown.trackingInfo,
        buttonCountdown.loggingViewName,
    )
    // The effect is launched rather than awaited, so the click callback returns at once.
    buttonCountdown.onPress?.let { effect ->
        coroutineScope.launch {
            metrics.execute(effect)
        }
    }
}

private fun collectMetrics(
    buttonCountdown: ButtonCountdown,
    coroutineScope: CoroutineScope,
    metrics: DeviceBatteryMetrics,
) {
    // When onLongClickEffect returns null, a long press does nothing.
    buttonCountdown.onLongClickEffect()?.let { effect ->
        coroutineScope.launch {
            metrics.execute(effect)
        }
    }
}
