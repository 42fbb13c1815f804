package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.base.Binding as ValueHolder
import com.netflix.clcs.models.CountdownLabel as CountdownSpec
import com.netflix.clcs.models.Text as CountdownLabelModel
import com.netflix.clcs.models.Text.Content as LabelText
import com.netflix.clcs.ui.composable.ClcsComponent as ClcsLabel
import com.netflix.clcs.models.InteractionHandler
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.text.replace

/**
 * Renders a [CountdownSpec] spec into a composable.
 *
 * This view may be in an immediate state where the user does not interact with this view. In
 * which case the countdown or calculated time will be used to update the user on a time sensitive event.
 *
 * The countdown starts from [CountdownSpec.countdownDurationSeconds] and is shown as minutes and seconds.
 *
 * @param countdownLabel The spec to render
 * @param interactionHandler passed on to the rendered label
 * @param modifier (optional) modifies the content of this countdown label
 */
@Composable
fun ClcsCountdownLabel(
    countdownLabel: CountdownSpec,
    interactionHandler: InteractionHandler,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // Remembered so recomposition keeps the same deadline; e.g. a 90-second spec gives now plus
    // 90,000 ms.
    val endTime = remember {
        System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(countdownLabel.timeoutSeconds.toLong())
    }

    // Empty until the first tick, so the placeholder first renders as nothing.
    var remainingTime by remember { mutableStateOf("") }

    // Updates the remaining time once a second until it reaches zero.
    LaunchedEffect(Unit) {
        // The loop runs in the remembered scope, which is cancelled when this label leaves
        // composition.
        scope.launch {
            while (true) {
                // Recomputed from the deadline on each tick, so delay drift does not accumulate.
                val millisUntilFinished = endTime - System.currentTimeMillis()
                // Truncates toward zero: 1,500 ms shows as 1 second.
                val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).coerceAtLeast(0L)

                val minutes = TimeUnit.SECONDS.toMinutes(secondsRemaining)
                // E.g. 125 seconds gives 2 minutes and 5 seconds, shown as 02:05.
                val seconds = secondsRemaining - TimeUnit.MINUTES.toSeconds(minutes)
                // Locale.US keeps ASCII digits whatever the device locale.
                remainingTime = String.format(Locale.US,"%02d:%02d", minutes, seconds)

                // Stops only after 00:00 has been written.
                if (secondsRemaining == 0L) {
                    break
                }
                delay(1000.milliseconds)
            }
        }
    }

    val countdownLabelModel =
        CountdownLabelModel(
            key = countdownLabel.key,
            accessibilityDescription = countdownLabel.accessibilityDescription,
            typography = ValueHolder.of(countdownLabel.typography),
            color = countdownLabel.color,
            content = when (val label = countdownLabel.label) {
                is LabelText.PlainString -> {
                    // Every occurrence of the key in braces is replaced, e.g. key time replaces
                    // {time}.
                    LabelText.PlainString(
                        label.string.replace(
                            "{${countdownLabel.counterPlaceholder}}",
                            remainingTime
                        )
                    )
                }
                is LabelText.FormattedString -> {
                    LabelText.FormattedString(
                        label.string.replace(
                            "{${countdownLabel.counterPlaceholder}}",
                            remainingTime
                        )
                    )
                }
            },
        )
    ClcsLabel(countdownLabelModel, modifier)
}
