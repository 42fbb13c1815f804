/*
 * One tracked topic; subscriptionId and updatedAt are mutable and start null.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.service.nrts.api.NrtsTopic as TopicId

data class Subscription(
    val topic: TopicId,
    var subscriptionId: String? = null,
    var updatedAt: Long? = null
)
