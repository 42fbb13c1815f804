/*
 * Serializable topic entry with free-form JSON parameters; NrtsJson omits a null updatedAt.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Topic(
    val name: String,
    val parameters: JsonElement,
    val updatedAt: Long? = null,
) {
    companion object
}
