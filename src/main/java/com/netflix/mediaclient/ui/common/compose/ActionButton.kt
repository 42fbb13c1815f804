package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.semantics
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.delay

/**
 * How an [ActionButton] behaves: [autoHide] ends its feedback (dismissFeedback) a moment after it
 * shows done; [renotify] announces each change of its state to accessibility services again;
 * [isMultipleLinesAllowed] and [isFullWidth] shape its label and width.
 */
data class ActionButtonProperties(
    val autoHide: Boolean = false,
    val renotify: Boolean = false,
    val isMultipleLinesAllowed: Boolean = false,
    val isFullWidth: Boolean = false,
)

/** How long a done button stays on screen before its feedback ends by itself. */
private const val AUTO_HIDE_DELAY_MS = 1_000L

/**
 * A Hawkins button that runs an action: it shows a spinner while [showLoading], and once
 * [showDone] it is disabled and, with [ActionButtonProperties.autoHide], calls [dismissFeedback].
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    hawkinsButtonType: HawkinsButtonType = HawkinsButtonType.Primary,
    showLoading: Boolean = false,
    showDone: Boolean = false,
    analyticsTag: String? = null,
    properties: ActionButtonProperties = ActionButtonProperties(),
    dismissFeedback: () -> Unit = {},
) {
    if (showDone && properties.autoHide) {
        LaunchedEffect(Unit) {
            delay(AUTO_HIDE_DELAY_MS)
            dismissFeedback()
        }
    }
    val tagged = analyticsTag?.let { modifier.withTestTag(it) } ?: modifier
    HawkinsButton(
        type = hawkinsButtonType,
        text = text,
        onClick = onClick,
        modifier = if (properties.renotify) tagged.semantics { liveRegion = LiveRegionMode.Polite } else tagged,
        enabled = !showDone,
        loading = showLoading,
    )
}
