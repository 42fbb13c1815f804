package com.netflix.games.internal

import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector as GameInfoQuery

/** The current game as the config agent keeps it after a game info fetch. */
class GameAvailability(val game: GameInfoQuery.Game)

fun GameInfoQuery.Game.toGameAvailability() = GameAvailability(this)
