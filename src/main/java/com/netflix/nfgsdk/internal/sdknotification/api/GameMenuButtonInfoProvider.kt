package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity
import android.graphics.Rect
import com.netflix.games.player.access.Location

/** Where the game's Netflix menu button shows on an activity, for the in-game notifications placed beside it. */
interface GameMenuButtonInfoProvider {
    fun getRectOnScreen(activity: Activity): Rect

    fun getLocation(activity: Activity): Location?

    fun isWelcomeMessageShowing(activity: Activity): Boolean
}
