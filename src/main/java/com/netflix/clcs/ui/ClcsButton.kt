package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

import com.netflix.clcs.models.ButtonModel as ButtonMetrics
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.modifiers.focusable
import com.netflix.clcs.modifiers.iconButtonBackgroundScrim
import com.netflix.hawkins.consumer.component.button.HawkinsButton as Button

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * A composable function that displays a clcs [button] model as a Hawkins button.
 * [Effect]s are sent to [interactionHandler] when clicked.
 *
 * @param button the model defining the button.
 * @param interactionHandler the interaction handler to send the effect to when clicked.
 * @param initialFocusKey the button requests focus when its focus key equals this key.
 * @param modifier the modifier to apply to this layout. Default is [Modifier].
 * @param onPress optional callback, invoked when the button is clicked after the effect has been launched.
 */
@Composable
fun ClcsButton(
    button: ButtonMetrics,
    interactionHandler: InteractionHandler,
    initialFocusKey: String,
    modifier: Modifier = Modifier,
    onPress: (() -> Unit)? = null,
) {
    // Keyed on the button and handler, so the flow is rebuilt and watches the current button and
    // handler whenever either changes.
    val effectEnabledFlow = remember(button, interactionHandler) {
        callbackFlow {
            // With no effect nothing is ever sent, so the button stays enabled.
            button.onPress?.let { effect ->
                interactionHandler.registerEnabledListener({ status ->
                    if (button.disabledUntilExecutable) trySend(status)
                }, effect)
            }

            // awaitClose keeps the flow open so later status callbacks can still be sent; without
            // it callbackFlow would fail once the block returns.
            awaitClose {}
        }
    }
    // Starts enabled until the handler reports a status.
    val effectEnabled by effectEnabledFlow.collectAsState(true)

    val coroutineScope = rememberCoroutineScope()
    val onClick: () -> Unit = remember(interactionHandler, button, onPress, coroutineScope) {
        {
            // Every click is reported, even when the button has no effect.
            interactionHandler.logger().onFocus(button.trackingInfo, button.loggingViewName)
            button.onPress?.let { effect ->
                coroutineScope.launch {
                    // Runs in the composition's scope, so a pending effect is cancelled when the
                    // button leaves composition.
                    interactionHandler.execute(effect)
                }
            }
            // Called right after the effect is launched, without waiting for handle to finish.
            onPress?.invoke()
        }
    }
    val focusRequester = remember {
        FocusRequester()
    }
    // The button variant depends on which of label and icon are present.
    if (button.label != null && button.icon != null) {
        Button(
            type = button.type,
            text = button.label,
            onClick = onClick,
            iconBefore = button.icon,
            modifier = modifier.let {
                // Only the button whose focus key matches initialFocusKey takes the focus
                // requester.
                if (button.key == initialFocusKey) {
                    it.focusable(focusRequester, true)
                } else {
                    it
                }
            },
            size = button.size,
            enabled = effectEnabled,
        )
    } else if (button.label != null) {
        Button(
            type = button.type,
            text = button.label,
            onClick = onClick,
            modifier = modifier.let {
                if (button.key == initialFocusKey) {
                    it.focusable(focusRequester, true)
                } else {
                    it
                }
            },
            size = button.size,
            enabled = effectEnabled
        )
    } else if (button.icon != null) {
        // Icon only; a button with neither label nor icon draws nothing. The accessibility text
        // stands as the button's text.
        Button(
            type = button.type,
            iconBefore = button.icon,
            onClick = onClick,
            text = button.accessibilityDescription ?: "",
            modifier = modifier.then(
                // The glyph objects of these icons are absent, so they are told by name.
                when (button.icon.name()) {
                    // These icons get a background scrim; all others get none.
                    "arrow-left",
                    "arrow-right",
                    "profiles",
                    "plus",
                    "reorder-handle",
                    "rearrange",
                        -> Modifier.iconButtonBackgroundScrim()
                    else -> Modifier
                }
            ).let {
                if (button.key == initialFocusKey) {
                    it.focusable(focusRequester, true)
                } else {
                    it
                }
            },
            size = button.size,
            enabled = effectEnabled,
        )
    }
}
