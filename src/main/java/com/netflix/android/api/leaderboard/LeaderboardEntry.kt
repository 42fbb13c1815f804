package com.netflix.android.api.leaderboard

import com.netflix.android.api.player.PlayerIdentity

/** One player's place on a leaderboard. */
interface LeaderboardEntry {
    val position: Int
    val rank: Int
    val score: Long
    val playerIdentity: PlayerIdentity
}
