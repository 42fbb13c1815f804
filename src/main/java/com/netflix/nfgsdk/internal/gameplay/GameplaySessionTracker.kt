/*
 * Measures how long gameplay runs within a session and logs start, stop and heartbeat events, both
 * as priority events and to a gameplay event sink. Play time is kept as an accumulated total plus
 * the start timestamp of the current run, and a start timestamp of 0 means no run is in progress.
 * A run only adds time when start comes before stop. Session ids come from GameSessionStore, and a
 * profile change resets everything through the GameSession callbacks.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.TimeUtils
import com.netflix.nfgsdk.internal.gameplay.events.GameplayEventSink
import com.netflix.nfgsdk.internal.h.GameSession

internal class GameplaySessionTracker(
    private val context: Context
) : GameSession {
    private val logTag = "nf_game_play"
    private val eventsPath = "games/lifecycleevents"

    private val session = GameSessionStore(context)
    private val eventSink = GameplayEventSink(context)
    /**
     * This is 0 while stopped; otherwise it holds the TimeUtils.now() value from the last start.
     */
    private var startTime = 0L
    /**
     * Play time from earlier runs in the same session, in the same units as TimeUtils.now().
     */
    private var accumulated = 0L

    fun start() {
        eventSink.loadLoggingFlag()
        // A session that ran out while the game was stopped ends at this first read.
        val previousSessionId = session.sessionId()
        session.clearStartTime()

        startTime = TimeUtils.now()

        val sessionId = session.sessionId()
        val isSameSession = StringUtils.areEqual(previousSessionId, sessionId)
        // the accumulated duration only carries over within the same session
        accumulated = if (!isSameSession) {
            0L
        } else {
            accumulated
        }
        val event = GameplayStart(
            sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )

        Logger.logPriorityEvent(event, eventsPath)
        eventSink.logGameplayStart(event)
        // This is measured just after startTime is set, so it is near zero and the logged duration
        // is essentially the carried-over total.
        val dur = if (startTime > 0L) {
                TimeUtils.now() - startTime
            } else {
                0L
            }
        Log.info(logTag, "start - sessionId: $sessionId, duration: ${accumulated + dur}")
    }

    fun stop() {
        val sessionId = session.sessionId()
        val dur = if (startTime > 0L) {
                TimeUtils.now() - startTime
            } else {
                0L
            }
        Log.info(logTag, "stop -  sessionId: $sessionId, duration: ${accumulated + dur}")
        // The session id was read before the stop, so the stop event carries the id that was
        // active during play; the session runs out 5 minutes after it.
        session.markStartTime()

        // Worked example: accumulated is 30000, the run started at 1000 and now is 11000, so the
        // event duration is 40000. Afterwards accumulated becomes 40000 and startTime returns to
        // 0, so a second stop without a start adds nothing.
        val endDur = if (startTime > 0L) {
            TimeUtils.now() - startTime
        } else {
            0L
        }
        val duration = accumulated + endDur

        val event = GameplayStop(
            duration,
            sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        Logger.logPriorityEvent(event, eventsPath)

        eventSink.logGameplayStop(event)

        val newAddition = if (startTime > 0L) {
            TimeUtils.now() - startTime
        } else {
            0L
        }
        accumulated += newAddition
        startTime = 0L
    }

    fun heartbeat() {
        // This includes the running segment. Before any start both parts are 0, so the heartbeat
        // is skipped.
        val totalDuration = accumulated + if (startTime > 0L) TimeUtils.now() - startTime else 0L
        val sessionId = session.sessionId()
        if (totalDuration <= 0 || sessionId == null) {
            Log.info(logTag, "heartbeat - skip - sessionId: $sessionId, duration: $totalDuration")
            return
        }
        val event = GameHeartbeat(
            totalDuration,
            sessionId,
            NetflixPlatformProvider.getGameSdkType(),
            null,
        )
        Logger.logPriorityEvent(event, eventsPath)

        eventSink.logGameplayHeartbeat(event)

        Log.info(logTag, "heartbeat - sessionId: $sessionId, duration: $totalDuration")
    }

    fun sessionId() = session.sessionId()

    /**
     * Clears both timers and the stored session, so the next start begins a fresh total.
     */
    fun reset(reason: String) {
        Log.info(logTag, "resetting session: $reason")
        accumulated = 0L
        startTime = 0L
        session.reset()
    }

    /**
     * The GameSession callbacks delegate directly to the public methods.
     */
    override fun onGameStarted() = start()

    override fun onGameStopped() = stop()

    override fun onHeartbeat() = heartbeat()

    override fun onProfileChange(reason: String) = reset(reason)

    override fun getSessionId() = sessionId()
}
