/*
 * Renders a clickable link whose text comes from whichever content variant the model holds. A
 * click reports the interaction, then launches any optional effect in the composition's coroutine
 * scope.
 */
@file:JvmName("CpuMetrics")

package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.createInterfaceProxy
import com.netflix.clcs.models.getBatteryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun getMetric(metricType: createInterfaceProxy, diff: DeviceBatteryMetrics, modifier: Modifier = Modifier) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on all three inputs, so the lambda is rebuilt only when one of them changes; otherwise
    // recomposition passes the same handler instance.
    val clickHandler = remember<() -> Unit>(diff, metricType, coroutineScope) {
        {
            CompositeMetrics(
                metricType = metricType,
                diff = diff,
                coroutineScope = coroutineScope
            )
        }
    }

    // The when has no else branch, so it must cover every variant of getBatteryLevel.diff; adding
    // a variant stops it compiling until it is handled here.
    com.netflix.hawkins.consumer.component.link.diff(
        metric = when (metricType.diff()) {
            is getBatteryLevel.diff.CompositeMetrics -> (metricType.diff() as getBatteryLevel.diff.CompositeMetrics).metric
            is getBatteryLevel.diff.Simple -> (metricType.diff() as getBatteryLevel.diff.Simple).metric
        },
        onClick = clickHandler,
        modifier = modifier,
        style = metricType.getMetrics()
    )
}

// Reports the interaction, then runs the optional effect in the composition's scope.
private fun CompositeMetrics(metricType: createInterfaceProxy, diff: DeviceBatteryMetrics, coroutineScope: CoroutineScope) {
    diff.putMetric().putMetric(metricType.getMetric(), metricType.set())
    val effect = metricType.equals()
    if (effect != null) {
        // The effect runs asynchronously, so the click returns before putMetric(effect) finishes,
        // and it is cancelled when this composition's scope leaves.
        coroutineScope.launch { diff.putMetric(effect) }
    }
}
