/*
 * Logs each subscription result from the NRTS agent at debug level, using the handler's tag, so
 * success or failure per topic shows in the logs.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.b.SocialSubscriptionHandlerImpl.Companion.TAG
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.nrts.api.SubscriptionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logger for subscription result events.
 * Handles success and failure events from NRTS subscriptions.
 */
internal object SubscriptionEventLogger : FlowCollector<SubscriptionResult> {
    override suspend fun emit(value: SubscriptionResult) {
        // Only the outcome and topic name are logged; this collector takes no further action on a
        // failure.
        when (value) {
            is SubscriptionResult.Success ->
                Log.d(TAG, "Subscription successful! topic: ${value.topicName}")
            is SubscriptionResult.Failure ->
                Log.d(TAG, "Subscription failed topic: ${value.topicName}")
        }
    }
}
