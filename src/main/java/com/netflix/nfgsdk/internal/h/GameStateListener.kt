package com.netflix.nfgsdk.internal.h

/** Hears GameSessionLogger start a game. */
fun interface GameStateListener {
    fun onGameStarted()
}
