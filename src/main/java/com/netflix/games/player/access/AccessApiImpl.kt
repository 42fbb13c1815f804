package com.netflix.games.player.access

/** The access API the debug commands reach through NetflixGames: the access client. */
typealias AccessApiImpl = AccessClientImpl
