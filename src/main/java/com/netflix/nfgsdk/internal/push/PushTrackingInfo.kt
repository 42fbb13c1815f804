/*
 * Parses a serialized push payload into the JSON object reported as tracking info, filling the
 * tracking uuid, message uuid and message guid fields. A nested trackingInfo string, when present,
 * replaces the payload outright. Otherwise the three fields are copied from the top level, after a
 * localTrackingGuid has seeded all three. Null or unparseable input leaves the payload empty.
 */
package com.netflix.nfgsdk.internal.push

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Tracking info for a received push notification, built from its payload.
 */
class PushTrackingInfo : TrackingInfo {

    private val tag = "pushTrackingInfo"

    private val trackingInfoKey = "trackingInfo"
    private val localTrackingGuidKey = "localTrackingGuid"

    private val messageUuidKey = "messageUuid"
    private val trackingUuidKey = "trackingUuid"
    private val messageGuidKey = "messageGuid"

    private var payload: JSONObject = JSONObject()

    constructor(serialized: String?) {
        val jo = try {
            serialized?.let { JSONObject(it) }
        } catch (e: Exception) {
            Log.exception(tag, e, "can't parse push payload $serialized")
            null
        }
        // For example, {"localTrackingGuid":"g","messageUuid":"m"} yields trackingUuid "g",
        // messageUuid "m" and messageGuid "g", because the top-level copy below overwrites the
        // seeded value.
        if (jo != null) {
            if (jo.has(localTrackingGuidKey)) {
                val localTrackingGuidValue = jo.optString(localTrackingGuidKey)
                payload.putOpt(trackingUuidKey, localTrackingGuidValue)
                payload.putOpt(messageUuidKey, localTrackingGuidValue)
                payload.putOpt(messageGuidKey, localTrackingGuidValue)
            }
            if (jo.has(trackingInfoKey)) {
                val trackingInfoValue = jo.optString(trackingInfoKey)
                // If the nested string does not parse, the constructor returns with any
                // localTrackingGuid copies still in payload.
                payload = try { JSONObject(trackingInfoValue) } catch (e: Exception) {
                    Log.exception(tag, e, "can't parse push $trackingInfoKey $trackingInfoValue")
                    return
                }
            } else {
                copyIfPresent(trackingUuidKey, jo, payload)
                copyIfPresent(messageUuidKey, jo, payload)
                copyIfPresent(messageGuidKey, jo, payload)
            }
        }
    }

    private fun copyIfPresent(key: String, jo: JSONObject, payload: JSONObject) {
        try {
            if (jo.has(key)) {
                payload.putOpt(key, jo.optString(key))
            }
        } catch (e: Exception) {
            Log.warn(tag, "can't parse $key")
        }
    }

    /**
     * Returns the live object, so changes a caller makes to it show up in this instance and in its
     * toString.
     */
    override fun toJSONObject(): JSONObject {
        return payload
    }

    override fun toString(): String {
        return payload.toString()
    }
}
