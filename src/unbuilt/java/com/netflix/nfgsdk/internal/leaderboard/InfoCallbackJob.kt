/*
 * Wraps metrics, status and short code into one InfoResult and hands it to the info callback.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.games.api.leaderboards.LeaderboardInfo
import com.netflix.games.api.leaderboards.LeaderboardStatus
import com.netflix.games.api.leaderboards.Leaderboards

/**
 * Hands the result to [callback].
 */
internal suspend fun infoCallbackJob(callback: Leaderboards.InfoCallback, metrics: LeaderboardInfo, status: LeaderboardStatus, shortCode: String) {
    // Runs on the caller's dispatcher; reportInfoResultJob calls it inside Dispatchers.Main.
    callback.onResult(Leaderboards.InfoResult(metrics, status, shortCode))
}
