package com.netflix.nfgsdk.internal.session

/**
 * The agent that keeps the current game play session; the platform finds it by this type
 * (NetflixPlatformProvider.getGamePlaySessionId).
 */
interface GamePlaySession {
    /** The id of the session in progress, or null when none has started. */
    val sessionId: String?
}
