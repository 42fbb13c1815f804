/*
 * Holds billboard tracking fields as a tracking-info object. Its JSON form is built once at
 * construction and returned for both the JSON and the string output.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

data class WelcomeGuestBillboardTrackingInfo(
    val type: String,
    val parentView: String,
    val imageKey: String? = null,
    val videoId: String? = null,
    val unifiedEntityId: String? = null,
    val requestId: String? = null
) : TrackingInfo {


    private val json: JSONObject = JSONObject().apply {
        put("type", type)
        put("parentView", parentView)
        // Null optional fields are left out of the JSON, because putting a null value removes the
        // key.
        put("imageKey", imageKey)
        put("videoId", videoId)
        put("unifiedEntityId", unifiedEntityId)
        put("requestId", requestId)
    }

    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()
}
