/*
 * Renders a toast inside a full-screen column that keeps clear of the system bars and the
 * keyboard, and places it at the top or bottom by its position. When a timer and a completion
 * action are both set, a keyed effect waits, then runs the action.
 */
package com.netflix.clcs.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.clcs.modifiers.clcsStyle
import com.netflix.clcs.ui.composable.ClcsComponent as ClcsContent
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.Toast
import com.netflix.hawkins.consumer.component.toast.HawkinsToast
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ClcsToast(
    toast: Toast,
    initialFocusKey: String?,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    // Hands the toast's effect to the interaction handler once its duration has elapsed
    if (toast.timerMs !== null && toast.onTimerComplete !== null) {
        // Keyed on toast.key, so recomposing with the same key keeps the running timer, while a
        // new key cancels it and restarts the wait.
        LaunchedEffect(toast.key) {
            // For example, timerMs 3000 suspends for three seconds, and leaving composition first
            // cancels the wait.
            delay(toast.timerMs.toDuration(DurationUnit.MILLISECONDS))
            interactionHandler.execute(toast.onTimerComplete)
        }
    }

    val verticalArrangement = when (toast.position) {
        Toast.Position.TOP -> Arrangement.Top
        Toast.Position.BOTTOM -> Arrangement.Bottom
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .imePadding(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier styles the toast, not the column, and centring overrides the
        // column's Start alignment.
        HawkinsToast(
            modifier
                .align(Alignment.CenterHorizontally)
                .clcsStyle(toast.style)
        ) {
            ClcsContent(toast.content)
        }
    }
}
