/*
 * Turns a push payload string into tracking-info JSON holding up to three ids: trackingUuid,
 * messageUuid and messageGuid. All parsing happens in the constructor. toJSONObject and toString
 * both expose the same internal object. A null or unparsable payload leaves it as {}.
 */
package com.netflix.nfgsdk.internal.i

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Converts a mobile push payload into Netflix tracking info json
 */
internal class NoConnectionError(jsonData: String?) : TrackingInfo {
    private val TAG = "pushTrackingInfo"
    private val TRACKING_INFO_KEY = "trackingInfo"
    private val LOCAL_TRACKING_GUID_KEY = "localTrackingGuid"
    private val MESSAGE_UUID_KEY = "messageUuid"
    private val TRACKING_UUID_KEY = "trackingUuid"
    private val MESSAGE_GUID_KEY = "messageGuid"

    private val trackingInfoJson = JSONObject()

    init {
        if (jsonData != null) {
            try {
                var json = JSONObject(jsonData)

                // a localTrackingGuid is used for all three tracking ids
                if (json.has(LOCAL_TRACKING_GUID_KEY)) {
                    val guid = json.optString(LOCAL_TRACKING_GUID_KEY)
                    trackingInfoJson.putOpt(TRACKING_UUID_KEY, guid)
                    trackingInfoJson.putOpt(MESSAGE_UUID_KEY, guid)
                    trackingInfoJson.putOpt(MESSAGE_GUID_KEY, guid)
                }

                if (json.has(TRACKING_INFO_KEY)) {
                    // optString returns the value's text, so trackingInfo works both as a
                    // JSON-encoded string and as a nested object, which is then parsed again.
                    val trackingInfoData = json.optString(TRACKING_INFO_KEY)
                    try {
                        // Once replaced, ids at the payload's top level are no longer read; if the
                        // nested parse fails, json still points at the payload and its top-level
                        // ids are used.
                        json = JSONObject(trackingInfoData)
                    } catch (ex: Exception) {
                        // trackingInfo is not valid json, keep reading from the payload itself
                        Log.ParseError(TAG, "can't parse push trackingInfo ")
                    }
                }

                putIfPresent(TRACKING_UUID_KEY, json, trackingInfoJson)
                putIfPresent(MESSAGE_UUID_KEY, json, trackingInfoJson)
                putIfPresent(MESSAGE_GUID_KEY, json, trackingInfoJson)
            } catch (ex: Exception) {
                Log.ParseError(TAG, "can't parse push payload")
            }
        }
    }

    override fun toJSONObject(): JSONObject {
        return trackingInfoJson
    }

    override fun toString(): String {
        return trackingInfoJson.toString()
    }

    private fun putIfPresent(key: String, source: JSONObject, target: JSONObject) {
        try {
            if (source.has(key)) {
                // Values are stored as strings whatever their original JSON type, and a missing
                // key leaves any earlier value in place.
                target.putOpt(key, source.optString(key))
            }
        } catch (ex: Exception) {
            Log.ParseError(TAG, "can't parse $key")
        }
    }
}
