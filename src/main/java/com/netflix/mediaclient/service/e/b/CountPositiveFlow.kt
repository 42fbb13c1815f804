package com.netflix.mediaclient.service.e.b

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a subscriptionCount counter to whether it is positive.
 */
internal class CountPositiveFlow(private val flow: Flow<Int>) : Flow<Boolean> {
    /**
     * Each collect starts a fresh collection of the source count flow.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CountPositiveCollector(collector))
    }

}
