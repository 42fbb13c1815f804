package com.netflix.games.cl

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * Utility class to work with tracking info
 */
object TrackingInfoUtils {
  /**
   * Adds an extra key-value pair to the tracking info object. If the value is null, return the original tracking info object
   */
  @JvmStatic
  fun withExtra(trackingInfo: TrackingInfo, key: String, value: String?): TrackingInfo {
    // The key is put each time the result is converted to JSON, not now; a null value adds
    // nothing.
    return TrackingInfo { value?.let { trackingInfo.toJSONObject().put(key, it) } ?: trackingInfo.toJSONObject() }
  }

  /** Tracking info that is [json] as the server sent it. */
  @JvmStatic
  fun fromJson(json: JSONObject): TrackingInfo = TrackingInfo { json }
}
