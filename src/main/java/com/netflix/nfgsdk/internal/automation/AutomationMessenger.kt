package com.netflix.nfgsdk.internal.automation

import android.content.Context
import android.content.Intent

/**
 * Sends the SDK's events to the test automation that drives the game: one broadcast per event,
 * inside the app's own package, naming the event and carrying its JSON payload (if any).
 */
object AutomationMessenger {
    const val ACTION_EVENT = "com.netflix.nfgsdk.AUTOMATION_EVENT"
    const val EXTRA_EVENT = "event"
    const val EXTRA_PAYLOAD = "payload"

    enum class EventType(private val eventName: String) {
        ON_USER_STATE_CHANGE("onUserStateChange"),
        ON_PLAYER_TRANSFER("onPlayerTransfer"),
        ON_NETFLIX_UI_VISIBLE("onNetflixUiVisible"),
        ON_NETFLIX_UI_HIDDEN("onNetflixUiHidden"),
        ;

        fun eventName(): String = eventName
    }

    @JvmStatic
    fun send(context: Context, eventName: String, payload: String?) {
        context.sendBroadcast(
            Intent(ACTION_EVENT)
                .setPackage(context.packageName)
                .putExtra(EXTRA_EVENT, eventName)
                .putExtra(EXTRA_PAYLOAD, payload),
        )
    }
}
