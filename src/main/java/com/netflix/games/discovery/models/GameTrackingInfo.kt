/*
 * Carries the tracking fields of a game shown in a discovery row, and converts them to JSON for
 * the TrackingInfo interface and back. The constructor writes the fields into one JSONObject,
 * which both toJSONObject and toString expose. fromJson reads that same shape into a new instance,
 * so parsing toString output gives an object equal under the field-wise equals and hashCode.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

class GameTrackingInfo(
    private val videoId: Int,
    private val unifiedEntityId: String,
    private val requestId: String,
    private val rank: Int,
    private val row: Int,
    private val trackId: Int?,
    private val imageKey: String? = null,
) : TrackingInfo {
  /**
   * Built once at construction, and toJSONObject returns this same instance, so a caller that
   * changes it also changes what toString prints.
   */
  private val json: JSONObject =
      JSONObject().apply {
        put("videoId", videoId)
        put("unifiedEntityId", unifiedEntityId)
        put("requestId", requestId)
        put("rank", rank)
        put("row", row)
        // Null optional fields are left out rather than written as JSON null, which is the case
        // fromJson's has() checks expect.
        imageKey?.let { put("imageKey", it) }
        trackId?.let { put("trackId", it) }
      }

  companion object {

    /**
     * Required keys go through getInt and getString, which throw JSONException when a key is
     * absent or has the wrong type; missing optional keys come back as null.
     */
    @Throws(JSONException::class)
    fun fromJson(json: String): GameTrackingInfo {
      val jo = JSONObject(json)
      val videoId = jo.getInt("videoId")
      val unifiedEntityId = jo.getString("unifiedEntityId")
      val requestId = jo.getString("requestId")
      val rank = jo.getInt("rank")
      val row = jo.getInt("row")
      val trackId = if (jo.has("trackId")) jo.optInt("trackId") else null
      val imageKey = if (jo.has("imageKey")) jo.optString("imageKey") else null

      return GameTrackingInfo(
          videoId,
          unifiedEntityId,
          requestId,
          rank,
          row,
          trackId,
          imageKey,
      )
    }
  }

  fun requestId() = requestId

  fun trackId() = trackId

  @Throws(JSONException::class)
  override fun toJSONObject(): JSONObject {
    return json
  }

  override fun toString(): String {
    return json.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameTrackingInfo) return false

    if (videoId != other.videoId) return false
    if (unifiedEntityId != other.unifiedEntityId) return false
    if (requestId != other.requestId) return false
    if (rank != other.rank) return false
    if (row != other.row) return false
    if (trackId != other.trackId) return false
    if (imageKey != other.imageKey) return false

    return true
  }

  /**
   * Null fields hash as 0, matching equals, which treats two nulls as equal.
   */
  override fun hashCode(): Int {
    var result = videoId.hashCode()
    result = 31 * result + unifiedEntityId.hashCode()
    result = 31 * result + requestId.hashCode()
    result = 31 * result + rank.hashCode()
    result = 31 * result + row.hashCode()
    result = 31 * result + (trackId?.hashCode() ?: 0)
    result = 31 * result + (imageKey?.hashCode() ?: 0)
    return result
  }
}
