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

/**
 * Tracks played time as accumulated plus the span since startTime; a startTime of 0 means no span
 * is running.
 */
internal class GameplaySessionTracker(
    private val context: Context
) {
    private val logTag = "nf_game_play"
    private val eventsPath = "games/lifecycleevents"

    private val session = GameSessionStore(context)
    private val eventSink = GameplayEventSink(context)
    private var startTime = 0L
    private var accumulated = 0L

    fun start() {
        eventSink.prepare()
        session.start()

        startTime = TimeUtils.now()

        val sessionId = session.getSessionId()
        val isSameSession = StringUtils.areEqual(session.getSessionId(), sessionId)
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
        eventSink.onStart(event)
        // The logged duration is accumulated plus time since startTime, e.g. 5000 accumulated and
        // started 2000 units ago logs 7000.
        val dur = if (startTime > 0L) {
                TimeUtils.now() - startTime
            } else {
                0L
            }
        Log.info(logTag, "start - sessionId: $sessionId, duration: ${accumulated + dur}")
    }

    fun stop() {
        val sessionId = session.getSessionId()
        val dur = if (startTime > 0L) {
                TimeUtils.now() - startTime
            } else {
                0L
            }
        Log.info(logTag, "stop -  sessionId: $sessionId, duration: ${accumulated + dur}")
        // The session id was read before session.stop(), so the stop event carries the id that was
        // active during play.
        session.stop()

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

        eventSink.onStop(event)

        // The running span is folded into accumulated and startTime is cleared, so a second stop
        // without a start adds nothing.
        val newAddition = if (startTime > 0L) {
            TimeUtils.now() - startTime
        } else {
            0L
        }
        accumulated += newAddition
        startTime = 0L
    }

    fun heartbeat() {
        val totalDuration = accumulated + if (startTime > 0L) TimeUtils.now() - startTime else 0L
        val sessionId = session.getSessionId()
        // No heartbeat is sent when no time has elapsed or there is no session id.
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

        eventSink.onHeartbeat(event)

        Log.info(logTag, "heartbeat - sessionId: $sessionId, duration: $totalDuration")
    }

    fun sessionId() = session.getSessionId()

    fun reset(reason: String) {
        Log.info(logTag, "resetting session: $reason")
        // Both counters are cleared, so the next start counts from zero.
        accumulated = 0L
        startTime = 0L
        session.reset()
    }
}
