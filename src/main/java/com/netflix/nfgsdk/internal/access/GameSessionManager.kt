/*
 * Keeps one in-memory game session id that expires five minutes after a marked start time. Callers
 * set the start with markStartTime and stop the countdown with clearStartTime or reset.
 * sessionId() checks expiry first and only creates an id when none exists. Once expired, the id
 * stays null until the start time is re-marked or cleared.
 */
package com.netflix.nfgsdk.internal.access

import android.content.Context

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.TimeUtils

import java.util.UUID
import java.util.concurrent.TimeUnit

class GameSessionManager(private val context: Context) {

    private val tag = "nf_game_sessionId"

    // maintained through the game session
    private var sessionId: String? = null

    // the session id is cleared once 5 minutes have passed since this start time
    private var startTime: Long = 0L

    fun sessionId(): String? {
        // A start time of zero counts as zero elapsed, so the session never expires. Example: a
        // start marked 6 minutes ago gives 360000 ms, which is at least 300000, so the id is
        // dropped.
        if (startTime.let { if (it > 0) TimeUtils.now() - it else 0L }
            >= timeoutMillis) {
            sessionId = null
        } else {
            sessionId ?: run {
                sessionId = UUID.randomUUID().toString()
                // A stored "pft_game_session_id" preference replaces the random UUID each time a
                // new id is created.
                val forcedValue  = PreferenceUtils.getStringPref(context,
                        "pft_game_session_id",
                        null)
                if (forcedValue != null) {
                    Log.d(tag, "game sessionId forcedValue:$forcedValue")
                    sessionId = forcedValue
                }
                Log.d(tag, "new game sessionId: $sessionId")
            }
        }
        return sessionId
    }

    fun clearStartTime() {
        startTime = 0L
    }

    fun markStartTime() {
        startTime = TimeUtils.now()
    }

    fun reset() {
        sessionId = null
        startTime = 0L
    }

    private val timeoutMillis = TimeUnit.MINUTES.toMillis(5)
}
