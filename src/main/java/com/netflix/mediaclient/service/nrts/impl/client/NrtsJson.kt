/*
 * Builds a compact Json instance that writes default values but omits null properties.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.json.Json

object NrtsJson {
    @JvmStatic
    fun create(): Json {
        return Json {
            encodeDefaults = true
            prettyPrint = false
            explicitNulls = false
        }
    }
}
