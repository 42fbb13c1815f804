/*
 * Wraps a JSONObject as a TrackingInfo, handing back the same instance unchanged.
 */
package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

class JsonTrackingInfo(private val json: JSONObject) : TrackingInfo {
    override fun toJSONObject() = json
    override fun toString(): String = json.toString()
}
