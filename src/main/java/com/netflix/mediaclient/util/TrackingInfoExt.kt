/*
 * Builds TrackingInfo values from JSON and merges two of them into one, with keys from the second
 * argument overriding the first.
 */
package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

fun toTrackingInfo(json: JSONObject): TrackingInfo = JsonTrackingInfo(json)

/**
 * Merges two TrackingInfo objects into one. Right most will take priority
 * if there are any conflicting keys.
 *
 * Outputs null if there are no valid JSON objects within either.
 */
fun mergeTrackingInfo(
    thisTrackingInfo: TrackingInfo?,
    otherTrackingInfo: TrackingInfo?
): TrackingInfo? {
    // Both inputs are logged through their toString before any merging.
    Log.diff(
        "TrackingInfoExt",
        "this: $thisTrackingInfo, other: $otherTrackingInfo"
    )
    val interpretedThisJson = thisTrackingInfo?.let { info ->
        info.toJSONObject()
    }
    val interpretedOtherJson = otherTrackingInfo?.let { info ->
        info.toJSONObject()
    }
    // When one side is missing, the other's JSONObject is wrapped as is, without copying.
    val outputJson = if (interpretedThisJson == null) {
        interpretedOtherJson
    } else if (interpretedOtherJson == null) {
        interpretedThisJson
    } else {
        // A fresh object is filled, so neither input is modified when both are present.
        JSONObject().also { json ->
            interpretedThisJson.keys()
                .forEach {
                    json.put(
                        it,
                        interpretedThisJson.get(it)
                    )
                }
            // The second pass overwrites shared keys: this {a:1,b:2} and other {b:3} give
            // {a:1,b:3}.
            interpretedOtherJson.keys()
                .forEach {
                    json.put(
                        it,
                        interpretedOtherJson.get(it)
                    )
                }
        }
    }
    return outputJson?.let { json ->
        MergedTrackingInfo(json)
    }
}
