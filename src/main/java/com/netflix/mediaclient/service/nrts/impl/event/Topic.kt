package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.Serializable

/**
 * Subscription id is not guaranteed to be returned
 */
@Serializable
data class Topic(
        val success: Boolean,
        val subscriptionId: String? = null
)
