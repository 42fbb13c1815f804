/*
 * Serializable operation body: an operation id plus the topics it covers.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    val operationId: String,
    val topics: List<Topic>,
) {
    companion object
}
