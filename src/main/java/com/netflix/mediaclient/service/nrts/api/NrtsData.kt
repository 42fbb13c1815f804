/*
 * Wraps a JSON object; toJson returns that same object, not a copy.
 */
package com.netflix.mediaclient.service.nrts.api

import org.json.JSONObject

data class NrtsData(
    val value: JSONObject
) {
    fun toJson(): JSONObject = value
}
