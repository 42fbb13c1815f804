/*
 * Wraps another Boolean collector and passes a value on only when it is true, dropping every false
 * value.
 */
package com.netflix.games.social.ui.b

import kotlinx.coroutines.flow.FlowCollector

internal class DistinctCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    // Forwards only true values downstream
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
