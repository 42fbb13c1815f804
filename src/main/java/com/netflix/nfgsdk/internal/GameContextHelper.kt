package com.netflix.nfgsdk.internal

/** Holds the game's app context for the access service (the service is built with one). */
internal class GameContextHelper(val gameAppContext: GameAppContext)
