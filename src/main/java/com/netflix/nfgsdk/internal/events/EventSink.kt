/*
 * Inserts each named event as an eventName/eventData row into the app's own content provider. The
 * last URI segment depends on the event: game-play start, heartbeat and stop go to
 * "gamePlayEvents", while the user-state and UI metrics and any unrecognised name go to
 * "eventlog". logEvent is JvmStatic on a stateless object, so Java callers can use it without an
 * instance.
 */
package com.netflix.nfgsdk.internal.events

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.netflix.mediaclient.Log

/**
 * Reports events to the content provider at `<package name>.provider` of the given context.
 */
internal object EventSink {
    /**
     * These metric names are the strings callers pass as eventName; ON_PLAYER_TRANSFER has no case
     * of its own below, so it falls to the default "eventlog".
     */
    enum class EventMetric(val metricName: String) {
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        GAME_PLAY_EVENT_START("gamePlayEventStart"),
        GAME_PLAY_EVENT_HEARTBEAT("gamePlayEventHeartbeat"),
        GAME_PLAY_EVENT_STOP("gamePlayEventStop")
    }

    private const val TAG = "nf_EventSink"

    /** Failures are logged; this function never throws. */
    @JvmStatic
    fun logEvent(context: Context, eventName: String, eventData: String?) {
        try {
            // Example: "gamePlayEventHeartbeat" maps to gamePlayEvents, while "onPlayerTransfer"
            // or any unlisted string maps to eventlog.
            val pathSegment = when (eventName) {
                EventMetric.ON_USER_STATE_CHANGE.metricName,
                EventMetric.ON_NETFLIX_UI_VISIBLE.metricName,
                EventMetric.ON_NETFLIX_UI_HIDDEN.metricName -> "eventlog"
                EventMetric.GAME_PLAY_EVENT_START.metricName,
                EventMetric.GAME_PLAY_EVENT_HEARTBEAT.metricName,
                EventMetric.GAME_PLAY_EVENT_STOP.metricName -> "gamePlayEvents"
                else -> "eventlog"
            }
            val uri =
                Uri.parse("content://${context.packageName}.provider/$pathSegment")
            Log.debug(TAG,"EventSink logEvent($eventName, $eventData) to $uri")
            val values = ContentValues()
            values.put("eventName", eventName)
            // eventData may be null and is stored as given.
            values.put("eventData", eventData)
            // The returned row URI is ignored; any exception from resolving or inserting is caught
            // below and only logged, and the event is dropped.
            context.contentResolver.insert(uri, values)
            Log.debug(TAG,"EventSink logEvent($eventName, $eventData) to $uri")
        } catch (e: Exception) {
            Log.debug(TAG,"EventSink logEvent($eventName, $eventData) failed with $e")
        }
    }
}
