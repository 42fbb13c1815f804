/*
 * Forwards player-access and Netflix-UI callbacks to test automation by sending named events
 * through `AutomationMessenger` with the given `Context`. Each callback writes a debug log and
 * then sends exactly one message. Access and transfer data are turned into JSON text first, while
 * the UI-visibility callbacks send no payload. If building the JSON throws, the helper returns
 * null, and the caller's nullable `toString()` then sends the text "null".
 */
package com.netflix.games.player.access.automation

import android.content.Context
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.automation.AutomationMessenger
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementation of [EventHandler] that forwards events to games being run under test automation.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
class AutomationEventHandler(
    private val context: Context,
) : EventHandler {

    /**
     * The payload is a JSON object with `current` and `previous` keys, built from the event by
     * `accessEventToJson`.
     */
    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.d(TAG, "automation test handler received onPlayerAccessChanged")
        AutomationMessenger.send(
            context,
            AutomationMessenger.EventType.ON_USER_STATE_CHANGE.eventName(),
            accessEventToJson(playerAccessEvent).toString(),
        )
    }

    override fun onPlayerTransfer(transferInfo: PlayerTransferInfo) {
        Log.d(TAG, "automation test handler received onPlayerTransfer")
        AutomationMessenger.send(
            context,
            AutomationMessenger.EventType.ON_PLAYER_TRANSFER.eventName(),
            transferToJson(transferInfo).toString(),
        )
    }

    /**
     * This callback and `onNetflixUiHidden` send only an event name with a null payload, because
     * there is no data to pass.
     */
    override fun onNetflixUiShown() {
        Log.d(TAG, "automation test handler received onNetflixUiVisible")
        AutomationMessenger.send(
            context,
            AutomationMessenger.EventType.ON_NETFLIX_UI_VISIBLE.eventName(),
            null,
        )
    }

    override fun onNetflixUiHidden() {
        Log.d(TAG, "automation test handler received onNetflixUiHidden")
        AutomationMessenger.send(
            context,
            AutomationMessenger.EventType.ON_NETFLIX_UI_HIDDEN.eventName(),
            null,
        )
    }

    /**
     * Convert a [PlayerAccessEvent] into JSON data
     */
    private fun accessEventToJson(event: PlayerAccessEvent) =
        try {
            // Only `JSONException` is caught here. Any other exception from `put` goes up to the
            // callback.
            JSONObject().apply {
                put("current", event.current)
                put("previous", event.previous)
            }
        } catch (e: JSONException) {
            null
        }

    /**
     * Convert a [PlayerTransferInfo] into JSON data
     */
    private fun transferToJson(info: PlayerTransferInfo) =
        try {
            // The transfer payload always has the same three keys, so automation can read guest
            // id, member id and direction by name.
            JSONObject().apply {
                put("guestPlayerId", info.guestPlayerId)
                put("memberPlayerId", info.memberPlayerId)
                put("transferFromGuest", info.transferFromGuest)
            }
        } catch (e: JSONException) {
            null
        }

    companion object {
        /**
         * Every debug log in this handler uses this one tag.
         */
        private const val TAG = "nf_AutomationEventHandler"
    }
}
