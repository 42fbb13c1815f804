package com.netflix.nfgsdk.internal.tracking

import org.json.JSONObject

/** A local notification that the game scheduled: its id and payload, read from the event's JSON (absent: null). */
class ScheduledInfo(jsonData: String) {
    private val json = runCatching { JSONObject(jsonData) }.getOrNull()

    val id: String? = json?.optString("id")?.takeIf { json.has("id") }

    val payload: String? = json?.opt("payload")?.toString()
}
