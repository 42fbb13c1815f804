/*
 * A serializable subscribe envelope around a Payload, with category defaulting to nrts and type to
 * subscribe.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionRequest(
    val payload: Payload,
    val category: String = "nrts",
    val type: String = "subscribe"
)
