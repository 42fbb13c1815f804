/*
 * Wraps a Boolean flow so each collection runs the source through DistinctCollector, so only true
 * values arrive.
 */
package com.netflix.games.social.ui.b

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect(DistinctCollector(collector))
    }
}
