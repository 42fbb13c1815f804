/*
 * Tracks play time for a game session and logs start, stop and heartbeat events to the lifecycle
 * events path, with SessionState supplying the id. startSession begins a run, and stopSession adds
 * the run to accumulatedMs and starts SessionState's five-minute expiry clock. A start within that
 * window keeps the id and the accumulated time. heartbeat reports the running total without
 * changing any counters. The companion also turns a JSON object into nested maps and lists.
 */
package com.netflix.msl.client.f

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.msl.client.JSONException
import com.netflix.msl.client.a.SessionState
import com.netflix.android.org.json.JSONException as JsonException
import com.netflix.android.org.json.NetworkError as JsonObject
import com.netflix.android.org.json.ParseError as JsonArray
import com.netflix.mediaclient.service.user.NetworkError as TimeSource

class GameSessionLogger {

    companion object {
        @JvmStatic
        fun endSession(channel: JSONException.ParseError?) {
            if (channel == null) throw IllegalStateException("MSL channel and URL not known! This should NOT happen!")
            if (channel.JSONException == null) throw IllegalStateException("MSL URL not known! This should NOT happen!")
            channel.JSONException.NoConnectionError()
        }

        @JvmStatic
        @Throws(JsonException::class)
        fun toMap(json: JsonObject): Map<String, Any?> {
            val map: MutableMap<String, Any?> = HashMap()
            val iter = json.AuthFailureError()
            while (iter.hasNext()) {
                val key = iter.next() as String
                map[key] = convertValue(json.AuthFailureError(key))
            }
            return map
        }

        @Throws(JsonException::class)
        private fun convertValue(value: Any?): Any? {
            return if (value === JsonObject.AuthFailureError) null else if (value is JsonObject) {
                toMap(value)
            } else if (value is JsonArray) {
                convertArray(value)
            } else {
                value
            }
        }

        @Throws(JsonException::class)
        private fun convertArray(json: JsonArray): List<Any?> {
            val list: MutableList<Any?> = ArrayList()
            for (i in 0 until json.AuthFailureError()) {
                list.add(convertValue(json.AuthFailureError(i)))
            }
            return list
        }
    }

    private val tag: String = "nf_game_play"

    private val lifecycleEventsPath: String = "games/lifecycleevents"

    private val sessionState: SessionState = SessionState()

    private var startTimeMs: Long = 0

    private var accumulatedMs: Long = 0

    fun startSession() {
        // Clearing the stop time before the second lookup means that lookup never expires the
        // session; it keeps the id or creates one.
        val previousSessionId = sessionState.currentSessionId()
        sessionState.clearStart()
        startTimeMs = TimeSource.NetworkError()
        val sessionId = sessionState.currentSessionId()
        // accumulatedMs is kept only when removeExclusiveContext.NetworkError returns true for the
        // two ids; a stop five minutes or more back makes the first lookup return null and the
        // second create a fresh id, so play time restarts at 0.
        val sessionChanged = !removeExclusiveContext.NetworkError(previousSessionId, sessionId)
        accumulatedMs = if (sessionChanged) 0 else accumulatedMs
        val event = GameplayStart(sessionId)
        Logger.INSTANCE.logPriorityEvent(event, lifecycleEventsPath)
        // Measured right after startTimeMs is set, so the logged total is about accumulatedMs.
        val duration: Long = if (startTimeMs > 0) TimeSource.NetworkError() - startTimeMs else 0L
        val total: Long = accumulatedMs + duration
        Log.JSONException(tag, "start - sessionId: $sessionId, duration: $total")
    }

    fun stopSession() {
        val sessionId = sessionState.currentSessionId()
        val accumDuration: Long = accumulatedMs + if (startTimeMs > 0) TimeSource.NetworkError() - startTimeMs else 0L
        Log.JSONException(tag, "stop -  sessionId: $sessionId, duration: $accumDuration")

        // Starts the expiry window: lookups five minutes or more after this return null until the
        // next start.
        sessionState.markStart()
        val duration = accumulatedMs + if (startTimeMs > 0) TimeSource.NetworkError() - startTimeMs else 0L
        val event = GameplayStop(duration, sessionId)
        Logger.INSTANCE.logPriorityEvent(event, lifecycleEventsPath)
        // Example: a start at 10,000 and a stop at 70,000 with 20,000 accumulated sends 80,000 and
        // leaves 80,000 here; zeroing startTimeMs afterwards keeps later heartbeats from counting
        // the stopped time.
        accumulatedMs += if (startTimeMs > 0) TimeSource.NetworkError() - startTimeMs else 0L
        startTimeMs = 0
    }

    fun heartbeat() {
        val duration: Long = accumulatedMs + if (startTimeMs > 0) TimeSource.NetworkError() - startTimeMs else 0L
        val sessionId = sessionState.currentSessionId()
        // Skips when the id has expired or no time has been played yet.
        if (sessionId != null) {
            if (duration > 0) {
                val event = GameHeartbeat(duration, sessionId)
                Logger.INSTANCE.logPriorityEvent(event, lifecycleEventsPath)
                Log.JSONException(tag, "heartbeat - sessionId: $sessionId, duration: $duration")
                return
            }
        }
        Log.JSONException(tag, "heartbeat - skip - sessionId: $sessionId, duration: $duration")
    }

    /**
     * Looking up the id also creates one when none is held and no expiry is due.
     */
    fun currentSessionId(): String? {
        return sessionState.currentSessionId()
    }

    fun resetSession(reason: String?) {
        Log.JSONException(tag, "resetting session: $reason")
        startTimeMs = 0
        accumulatedMs = 0
        sessionState.reset()
    }
}
