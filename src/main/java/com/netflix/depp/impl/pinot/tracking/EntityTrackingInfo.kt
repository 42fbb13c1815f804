/*
 * Records one video entity's identity and position (video id, unified entity id, request id, rank,
 * row, optional track id and image key) in a JSON object built once at construction. toJSONObject
 * and toString both read that single object, while equality and hashing compare the seven
 * constructor values.
 */
package com.netflix.depp.impl.pinot.tracking

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

internal class EntityTrackingInfo(
    private val videoId: Int,
    private val unifiedEntityId: String,
    private val requestId: String,
    private val rank: Int,
    private val row: Int,
    private val trackId: Int?,
    private val imageKey: String?,
) : TrackingInfo {

    /**
     * This object is filled only in init, and toJSONObject returns this same instance, so changing
     * it later changes what every later call returns and prints.
     */
    private val json = JSONObject()

    init {
        with(json) {
            put("videoId", videoId)
            put("unifiedEntityId", unifiedEntityId)
            put("requestId", requestId)
            put("rank", rank)
            put("row", row)
            // A null imageKey or trackId is left out entirely rather than written as JSON null, so
            // the key appears only when it has a value.
            imageKey?.let { put("imageKey", it) }
            trackId?.let { put("trackId", it) }
        }
    }

    @Throws(JSONException::class)
    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityTrackingInfo) return false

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
     * Uses the same fields in the same order as equals, so equal instances hash equally; a null
     * trackId or imageKey adds 0.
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

    companion object
}
