package com.netflix.mediaclient.service.nrts.impl.event

import kotlinx.serialization.Serializable

/**
 * This is just shell for subscribe response data.
 */
@Serializable
data class SubscribeResponseData(
        private val category: String,
        private val type: String,
        val operationId: String,
        val topics: List<Topic>
)
