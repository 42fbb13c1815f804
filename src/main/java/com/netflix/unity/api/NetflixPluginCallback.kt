package com.netflix.unity.api

/**
 * A game's own receiver of the SDK's events as JSON; once registered it takes them in place of
 * UnityPlayer.UnitySendMessage.
 */
interface NetflixPluginCallback {
    fun onNfEvent(json: String)

    fun onProfileEvent(json: String)

    fun onSocialEvent(json: String)
}
