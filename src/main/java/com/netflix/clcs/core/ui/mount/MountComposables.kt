/*
 * Composables that report mount and unmount for a key to the PutMetric from LocalPutMetric. Each
 * checks hasMetric first, so with the default no-op metric neither effect is set up.
 */
package com.netflix.clcs.core.ui.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun MountHandler(key: String) {
    val metric = LocalPutMetric.current
    val hasMetric = metric.hasMetric(key)
    // Reset whenever the registration for the key changes, so the mount is reported once per registration.
    val alreadyReportedMetric = remember(hasMetric) { mutableStateOf(false) }

    if (hasMetric) {
        val localPutMetric = LocalPutMetric.current
        // SideEffect runs after every successful recomposition, and the flag limits recordDiff to
        // one call per registration.
        SideEffect {
            if (alreadyReportedMetric.value.not()) {
                localPutMetric.recordDiff(key)
                alreadyReportedMetric.value = true
            }
        }
    }
}

@Composable
internal fun UnmountHandler(key: String) {
    val metric = LocalPutMetric.current
    val hasMetric = metric.hasMetric(key)

    if (hasMetric) {
        val localPutMetric = LocalPutMetric.current
        // Keyed on Unit, so the disposable is created once, and removeMetric runs only when this
        // call leaves the composition.
        DisposableEffect(Unit) {
            MetricDisposable(localPutMetric, key)
        }
    }
}
