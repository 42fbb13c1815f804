package com.netflix.games

import android.app.Activity
import android.os.Bundle

/**
 * The example host: a game's Activity that embeds the SDK. It makes no start call of its own; the
 * SDK's manifest provider has started it when the game asks for NetflixGames.
 */
class ExampleGameActivity : Activity() {
    lateinit var netflixGames: NetflixGames

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netflixGames = NetflixGames.getInstance()
    }
}
