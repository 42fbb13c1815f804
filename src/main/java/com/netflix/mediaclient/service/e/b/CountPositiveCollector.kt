/*
 * Forwards each received count downstream as whether it exceeds zero, so 0 becomes false and 3
 * becomes true.
 */
package com.netflix.mediaclient.service.e.b

import kotlinx.coroutines.flow.FlowCollector

internal class CountPositiveCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        collector.emit(value > 0)
    }
}
