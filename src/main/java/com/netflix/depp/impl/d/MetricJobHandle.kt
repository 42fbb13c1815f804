/*
 * Disposing this effect result cancels the wrapped coroutine job.
 */
package com.netflix.depp.impl.d

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.Job

class MetricJobHandle(
    private val job: Job
) : DisposableEffectResult {
    override fun dispose() {
        job.cancel()
    }
}
