/*
 * Forwards profile updates from the SDK to the game as a NetflixEvent named onProfileUpdated. Its
 * message holds the profile already encoded as JSON, so the outer JSON carries it as a nested
 * string.
 */
package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileEventHandler
import com.netflix.unity.api.NetflixEvent
import com.unity3d.player.UnityPlayer

internal class ProfileEventHandlerImpl(private val sdkContext: SdkContext) : ProfileEventHandler {
    override fun onProfileUpdated(currentProfile: Profile) {
        Log.i(TAG, "onProfileUpdated")
        val eventMessage = sdkContext.gson.toJson(currentProfile)
        Log.v(TAG, "ON_PROFILE_UPDATED eventMessage $eventMessage")
        sendNetflixEvent(NetflixEvent("onProfileUpdated", eventMessage))
    }

    private fun sendNetflixEvent(netflixEvent: NetflixEvent) {
        val json = sdkContext.gson.toJson(netflixEvent)
        Log.i(TAG, "sendNetflixEvent $json")
        // The callback path uses onProfileEvent, while the Unity fallback shares the OnNfEvent
        // target that player access events use.
        if (NfUnitySdkInternal.gGlobalCallback != null) {
            Log.i(TAG, "sendNetflixEvent via Global callback.")
            NfUnitySdkInternal.gGlobalCallback!!.onProfileEvent(json)
        } else {
            Log.i(TAG, "sendNetflixEvent via UnityPlayer")
            UnityPlayer.UnitySendMessage("NetflixGameObject", "OnNfEvent", json)
        }
    }

    companion object {
        private const val TAG = "nf_profileEventHandlerImpl"
    }
}
