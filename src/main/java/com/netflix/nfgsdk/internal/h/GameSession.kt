package com.netflix.nfgsdk.internal.h

/** The game-play session that GameSessionLogger starts, stops and beats (GameplaySessionTracker). */
interface GameSession {
    fun onGameStarted()

    fun onGameStopped()

    fun onHeartbeat()

    fun onProfileChange(reason: String)

    fun getSessionId(): String?
}
