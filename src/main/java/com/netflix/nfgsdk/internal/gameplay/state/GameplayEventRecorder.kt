/*
 * Gates gameplay event recording behind a switch that starts off and can only be turned on by
 * loadLoggingFlag. That method reads a string preference and enables recording only in debug
 * builds, and only when the stored value is exactly "true". Nothing turns the switch back off.
 * Each log method serializes its event once, writes it to the debug log, and hands the same JSON
 * text to EventSink under that event's metric name. loadLoggingFlag must therefore run first, or
 * every event is dropped.
 */
package com.netflix.nfgsdk.internal.gameplay.state

import android.content.Context
import com.netflix.cl.model.event.discrete.game.GameHeartbeat
import com.netflix.cl.model.event.discrete.game.GameplayStart
import com.netflix.cl.model.event.discrete.game.GameplayStop
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.BuildUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.events.EventSink

/**
 * Copies gameplay start, stop and heartbeat events into the EventSink as JSON strings, one key
 * per event type. Nothing is written until loadLoggingFlag has turned logging on.
 */
internal class GameplayEventRecorder(private val context: Context) {

    /**
     * Shared by all three log methods; it stays false in non-debug builds.
     */
    private var loggingEnabled = false

    fun loadLoggingFlag() {
        if (!BuildUtils.isDebugBuild()) {
            return
        }

        // A missing preference, or any value other than "true" (such as "TRUE" or "1"), leaves the
        // current setting unchanged.
        PreferenceUtils.getStringPref(
            context,
            "log_game_play_events",
            null
        )?.let { flag ->
            if (flag == "true") {
                this.loggingEnabled = true
            }
        }
    }

    fun logGameplayStart(data: GameplayStart) {
        if (!loggingEnabled) {
            return
        }

        val json = data.toJSONObject()
        Log.logFormat("nf_game_play_state_automation", "putting  start %s", json)
        EventSink.logEvent(
            context,
            EventSink.EventMetric.GAME_PLAY_EVENT_START.metricName,
            json.toString()
        )
    }

    fun logGameplayStop(data: GameplayStop) {
        if (!loggingEnabled) {
            return
        }

        val json = data.toJSONObject()
        Log.logFormat("nf_game_play_state_automation", "putting  %s", json)
        EventSink.logEvent(
            context,
            EventSink.EventMetric.GAME_PLAY_EVENT_STOP.metricName,
            json.toString()
        )
    }

    fun logGameplayHeartbeat(data: GameHeartbeat) {
        if (!loggingEnabled) {
            return
        }

        val json = data.toJSONObject()
        Log.logFormat("nf_game_play_state_automation", "putting %s", json)
        EventSink.logEvent(
            context,
            EventSink.EventMetric.GAME_PLAY_EVENT_HEARTBEAT.metricName,
            json.toString()
        )
    }

    companion object
}
