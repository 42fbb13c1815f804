/*
 * Filters collected values, calling the callback only when one equals the expected value.
 */
package com.netflix.depp.impl.d

import kotlinx.coroutines.flow.FlowCollector

internal class MetricFlowCollector<T>(
    private val expected: T,
    private val onMatch: (T) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (expected == value) {
            // Passes the stored value, not the emitted one.
            onMatch(expected)
        }
    }
}
