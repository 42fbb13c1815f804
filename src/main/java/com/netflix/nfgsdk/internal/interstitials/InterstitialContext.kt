/*
 * Builds a logging context whose JSON merges the interstitial's tracking object with the base
 * context fields. When tracking is absent or is not valid JSON, it falls back to the base fields
 * alone.
 */
package com.netflix.nfgsdk.internal.interstitials

import com.netflix.cl.model.context.CLContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Interstitial CLCS context
 *
 * @constructor Create interstitial context
 * @param contextName Name of the context
 * @param tracking Tracking information
 */
class InterstitialContext(
    contextName: String,
    private val tracking: String?
) : CLContext() {

    init {
        addContextType(contextName)
    }

    override fun toJSONObject(): JSONObject {
        // Malformed tracking text is swallowed here, so a bad payload degrades to the plain
        // context instead of failing serialization.
        val result = try {
            tracking?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        if (result != null) {
            super.toJSONObject()?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Base context keys are copied last, so on a name clash they overwrite the
                    // tracking value.
                    result.put(key, it[key])
                }
            }
            return result
        }

        return super.toJSONObject()
    }
}
