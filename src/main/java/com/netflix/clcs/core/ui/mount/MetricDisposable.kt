/*
 * Disposable effect result that removes the key's registration from its PutMetric when the effect
 * leaves the composition.
 */
package com.netflix.clcs.core.ui.mount

import androidx.compose.runtime.DisposableEffectResult

internal class MetricDisposable(private val metric: PutMetric, private val key: String) :
    DisposableEffectResult {
    override fun dispose() {
        metric.removeMetric(key)
    }
}
