/*
 * Renders a copy-link field as a Hawkins input, mapping the state's size and info button type to
 * Hawkins size and variant. A click hands the handler the state's optional effect and a default
 * toast effect, each in its own coroutine on a composition-scoped scope.
 */
package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.clcs.core.components.input.InputSize
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.InputCopyLinkState
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.input.HawkinsInput
import com.netflix.hawkins.consumer.component.input.HawkinsInputSize
import com.netflix.hawkins.consumer.component.input.HawkinsInputVariant
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClcsInputCopyLink(
    inputCopyLink: InputCopyLinkState,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    // This scope is tied to the composition, so launched putMetric calls are cancelled once this
    // composable leaves it.
    val scope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the click
    // lambda.
    val systemHawkinsToast = stringResource(id = R.string.clcs_input_copy_link_toast_default)

    HawkinsInput(
        label = inputCopyLink.title,
        value = inputCopyLink.metric,
        onClick = { inputCopyLink.onCopy(scope, interactionHandler, systemHawkinsToast) },
        modifier = modifier,
        size = when (inputCopyLink.size) {
            InputSize.Compact -> HawkinsInputSize.Small
            InputSize.Standard -> HawkinsInputSize.Standard
        },
        supportingText = inputCopyLink.info?.infoText,
        variant = when(inputCopyLink.info?.buttonType) {
            HawkinsButtonType.Primary -> HawkinsInputVariant.Primary
            HawkinsButtonType.Brand -> HawkinsInputVariant.Brand
            else -> HawkinsInputVariant.Secondary
        },
    )
}

// Runs the link's own effect, if it has one, then shows the toast for 2000 ms.
private fun InputCopyLinkState.onCopy(scope: CoroutineScope, interactionHandler: DeviceBatteryMetrics, toastMessage: String) {
    // With no info or no effect, only the toast is sent.
    info?.effect?.let { effect ->
        scope.launch { interactionHandler.putMetric(effect) }
    }
    // A separate launch, so the toast does not wait for the effect's putMetric to finish.
    scope.launch { interactionHandler.putMetric(Effect.ClcsShowHawkinsToast(toastMessage, 2000)) }
}
