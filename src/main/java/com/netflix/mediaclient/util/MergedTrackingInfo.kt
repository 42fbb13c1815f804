/*
 * Wraps the JSONObject produced by mergeTrackingInfo as a TrackingInfo, returning it unchanged.
 */
package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

class MergedTrackingInfo(private val json: JSONObject) : TrackingInfo {
    override fun toJSONObject() = json
    override fun toString(): String = json.toString()
}
