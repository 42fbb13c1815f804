package com.netflix.depp.impl.d

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Compose [Modifier] that reports the location of an ui element to [metric] and invokes [function]
 * when [metric] emits [o].
 */
fun <T : Any> Modifier.trackVisibility(
    o: T,
    metric: VisibilityTracker,
    function: (T) -> Unit,
): Modifier = composed {
    // composed gives each modified element its own coroutine scope and effect, kept at its place
    // in composition.
    trackVisibilityModifier(o, metric, function)
}

@Composable
private fun <T : Any> Modifier.trackVisibilityModifier(
    key: T,
    metric: VisibilityTracker,
    function: (T) -> Unit,
): Modifier {
    val scope = rememberCoroutineScope()
    // invoke the callback whenever the tracker emits `key`
    DisposableEffect(key) {
        // The returned handle cancels this collector when key changes or the element leaves
        // composition, so old keys stop firing.
        scope.collectVisibleKeys(metric, key, function)
    }
    // report the location of the ui element to the tracker
    return onGloballyPositioned {
        scope.reportPosition(metric, key, it)
    }
}

/**
 * Launch a job that collects the keys emitted by [metric] and invokes [function] when [key] is emitted.
 */
private fun <T : Any> CoroutineScope.collectVisibleKeys(
    metric: VisibilityTracker,
    key: T,
    function: (T) -> Unit
): DisposableEffectResult {
    return MetricJobHandle(
        launch {
            metric.visibleKeys().collect(MetricFlowCollector(key, function))
        }
    )
}

private fun <T : Any> CoroutineScope.reportPosition(
    metric: VisibilityTracker,
    key: T,
    coordinates: LayoutCoordinates
) {
    // Runs on every layout change, and each report gets its own coroutine in the remembered scope.
    launch {
        // Coordinates may detach before the coroutine runs, so attachment is checked here rather
        // than at launch.
        if (coordinates.isAttached) {
            metric.onPositioned(key)
        }
    }
}

@Composable
fun rememberVisibilityTracker(
    state: LazyListState,
): VisibilityTracker {
    val thresholds = setOf(VisibilityThreshold())
    val size: VisibilityTracker =
        remember {
            LazyListVisibilityTracker(state, thresholds)
        }
    return size
}
