package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/** Player access for the game: the access check, its button and UI, the auth code and transfer info. */
interface AccessApi {
    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    @Deprecated("Use requestPlayerAccess instead", ReplaceWith("requestPlayerAccess()"))
    fun showNetflixAccessUIIfNecessary()

    fun getPlayerAuthorizationCode(callback: Callback<String>)

    fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>)

    fun showNetflixAccessButton(activity: Activity)

    fun showNetflixAccessButton(activity: Activity, location: Location)

    fun hideNetflixAccessButton(activity: Activity)

    fun showParentalGateModal(callback: Callback<ParentalGateResult>)

    fun presentUpgradeMembership()

    fun registerEventHandler(handler: EventHandler)

    fun unregisterEventHandler(handler: EventHandler)
}
