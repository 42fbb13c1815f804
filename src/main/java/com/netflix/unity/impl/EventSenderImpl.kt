/*
 * Forwards player transfer, player access and Netflix UI visibility events from the SDK to the
 * game. Each handler turns its payload into a JSON string with the shared Gson from sdkContext. It
 * then wraps that string with an event name in a NetflixEvent and passes it to sendNetflixEvent.
 * sendNetflixEvent serializes the wrapper again and delivers it either to the global callback or
 * through a Unity message.
 */
package com.netflix.unity.impl

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

internal class EventSenderImpl(private val sdkContext: SdkContext) : EventHandler {
    override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {
        Log.i(TAG, "onPlayerTransfer")
        val eventMessage = sdkContext.gson.toJson(playerTransferInfo)
        Log.v(TAG, "ON_PLAYER_TRANSFER eventMessage $eventMessage")
        sendNetflixEvent(NetflixEvent("onPlayerTransfer", eventMessage))
    }

    override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) {
        Log.i(TAG, "onPlayerAccessChanged")
        val eventMessage = sdkContext.gson.toJson(playerAccessEvent)
        // The event name sent is onUserStateChange, which differs from this method's name.
        Log.v(TAG, "ON_USER_STATE_CHANGE eventMessage $eventMessage")
        sendNetflixEvent(NetflixEvent("onUserStateChange", eventMessage))
    }

    override fun onNetflixUiShown() {
        Log.i(TAG, "onNetflixUiShown")
        // UI events carry no payload, so the message is null and only the event name tells shown
        // from hidden.
        sendNetflixEvent(NetflixEvent("onNetflixUiVisible", null))
    }

    override fun onNetflixUiHidden() {
        Log.i(TAG, "onNetflixUiHidden")
        sendNetflixEvent(NetflixEvent("onNetflixUiHidden", null))
    }

    private fun sendNetflixEvent(netflixEvent: NetflixEvent) {
        val json = sdkContext.gson.toJson(netflixEvent)
        Log.i(TAG, "sendNetflixEvent $json")
        // A registered global callback takes priority; only when none is set does the event go to
        // the Unity object by name.
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            Log.i(TAG, "sendNetflixEvent via Global callback.")
            NfUnitySdkInternal.gGlobalCallback!!.onNfEvent(json)
        } else {
            Log.i(TAG, "sendNetflixEvent via UnityPlayer")
            UnityPlayer.UnitySendMessage("NetflixGameObject", "OnNfEvent", json)
        }
    }

    companion object {
        private const val TAG = "nf_eventSenderImpl"
    }
}
