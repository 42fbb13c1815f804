package com.netflix.games.leaderboard.model

import com.netflix.games.player.profiles.Profile

/** One player's place on a leaderboard. */
interface LeaderboardPlayerEntry {
    val position: Int
    val rank: Int
    val score: Long
    val player: Profile
}
