package com.netflix.mediaclient.android.app

import android.app.Activity

/** The game's activity in front, if any. */
interface CurrentActivityProvider {
    fun currentActivity(): Activity?
}
