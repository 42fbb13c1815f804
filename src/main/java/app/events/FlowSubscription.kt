/*
 * Holds one item key's shared flow together with the job that watches its subscriber count, as
 * FlowAgent stores them per key hash. toString joins the three fields between fixed companion
 * strings and ends with ')'.
 */
package app.events

import app.items.ItemHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

data class FlowSubscription(
    val key: ItemHandle,
    val flow: MutableSharedFlow<Any?>,
    val job: Job
) {
    override fun toString(): String {
        return buildString {
            append(toStringPrefix)
            append(key)
            append(toStringSeparatorFlow)
            append(flow)
            append(toStringSeparatorJob)
            append(job)
            append(')')
        }
    }

    private companion object {
        private val toStringPrefix = ""
        private val toStringSeparatorFlow = ""
        private val toStringSeparatorJob = ""
    }
}
