/*
 * Forwards social events from the SDK to the game: block and friend changes carry the affected
 * profile, and presence updates carry a PresenceInfo. Each handler encodes its payload to JSON
 * with the shared Gson and wraps it under a fixed event name. It then hands the result to
 * sendSocialEvent, which encodes the wrapper and routes it to the global callback's onSocialEvent.
 * When no callback is registered, it goes to the Unity OnSocialEvent method instead.
 */
package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

internal class SocialEventHandlerImpl(private val sdkContext: SdkContext) : SocialEventHandler {
    override fun onBlockAdded(profile: Profile) {
        val eventMessage = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onBlockAdded", eventMessage))
    }

    override fun onBlockRemoved(profile: Profile) {
        val eventMessage = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onBlockRemoved", eventMessage))
    }

    override fun onFriendAdded(profile: Profile) {
        val eventMessage = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onFriendAdded", eventMessage))
    }

    override fun onFriendRemoved(profile: Profile) {
        val eventMessage = sdkContext.gson.toJson(profile)
        sendSocialEvent(NetflixEvent("onFriendRemoved", eventMessage))
    }

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) {
        val eventMessage = sdkContext.gson.toJson(presenceInfo)
        sendSocialEvent(NetflixEvent("onPresenceUpdated", eventMessage))
    }

    private fun sendSocialEvent(netflixEvent: NetflixEvent) {
        // The payload was already turned into a string, so it appears in this JSON as one escaped
        // string value, not as a nested object.
        val json = sdkContext.gson.toJson(netflixEvent)
        Log.i(TAG, "sendSocialEvent $json")
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            NfUnitySdkInternal.gGlobalCallback!!.onSocialEvent(json)
        } else {
            Log.i(TAG, "sendSocialEvent via UnityPlayer")
            UnityPlayer.UnitySendMessage("NetflixGameObject", "OnSocialEvent", json)
        }
    }

    companion object {
        private const val TAG = "nf_socialEventSenderImpl"
    }
}
