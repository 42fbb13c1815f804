package com.netflix.games.progression.achievements.logging

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log

/**
 * Logs the outcome of each unlock sent to the server: the attempts it took, its status, the
 * achievements and their stored entries, and the server's trace id.
 */
class AchievementEventLogger {
    fun logUnlockEvent(
        attempts: Int,
        status: String,
        achievementIds: List<String>,
        entries: List<AchievementEntry>,
        traceId: String?,
    ) {
        Log.d(TAG, "unlock $status $achievementIds after $attempts attempts, states ${entries.map { it.state }}, traceId=$traceId")
    }

    private companion object {
        const val TAG = "nf_achievement_unlock"
    }
}
