/*
 * Declares the discovery logging contract: session ids, events for presented, shared-metadata,
 * selected and game-details actions, error reports, and resetting which items count as seen.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.model.TrackingInfo

interface DiscoveryCl {

    fun newSessionId(): String
    fun logPresented(info: TrackingInfo)
    fun logSharedMetadata(info: TrackingInfo, view: String)
    fun logSelected(info: TrackingInfo)
    fun logGameDetailsViewed(info: TrackingInfo)
    fun reportError(message: String, throwable: Throwable? = null)
    fun clearSeen()
}
