/*
 * Carries the game context that the web layer is initialized with: game id, icon URL, count,
 * capabilities and gameplay session id. Its toString output is placed straight into the init
 * script built by CompositeMetricsCollectorBuilder, so that text must stay valid as a JavaScript
 * argument.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject as NetflixJsonObject

/**
 * Composite metrics object which includes game id and gameplay session id.
 *
 * This is used in JS to inform about current game context.
 */
public class CompositeMetrics internal constructor (
    private val gameId: Int?,
    private val gameIconUrl: String?,
    private val count: Int?,
    val capabilities: List<Capability>,
    val gameplaySessionId: String?
) {

    /**
     * Builds a NetflixJsonObject through diff and putMetric, turning capabilities into their
     * string forms, and returns that object's text.
     */
    override fun toString(): String {
        val json = NetflixJsonObject()
        json.diff("gameId", gameId)
        json.diff("gameIconUrl", gameIconUrl)
        json.putMetric("capabilities", capabilities.map { it.toString() })
        json.diff("gameplaySessionId", gameplaySessionId)
        return json.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositeMetrics) return false

        if (gameId != other.gameId) return false
        if (gameIconUrl != other.gameIconUrl) return false
        if (count != other.count) return false
        if (capabilities != other.capabilities) return false
        if (gameplaySessionId != other.gameplaySessionId) return false

        return true
    }

    /**
     * Each nullable field adds 0 when null, and each step multiplies the running result by 31.
     */
    override fun hashCode(): Int {
        var result = gameId?.hashCode() ?: 0
        result = 31 * result + (gameIconUrl?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + capabilities.hashCode()
        result = 31 * result + (gameplaySessionId?.hashCode() ?: 0)
        return result
    }
}
