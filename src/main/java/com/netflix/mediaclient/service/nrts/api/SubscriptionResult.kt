/*
 * Tells per topic name whether a subscription succeeded or failed; the failure reason stays
 * private.
 */
package com.netflix.mediaclient.service.nrts.api

sealed class SubscriptionResult {
    data class Success(
        val topicName: String
    ) : SubscriptionResult()

    data class Failure(
        val topicName: String,
        private val reason: String
    ) : SubscriptionResult()
}
