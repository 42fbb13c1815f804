package com.netflix.mediaclient.net.speed

import android.content.Context

/** Stores the debug network speed profile where NetworkSpeedControl reads it. */
object NetworkSpeedController {
    @JvmStatic
    fun applyProfile(context: Context, profile: Int) {
        NetworkSpeedControl.saveSelectedSpeed(context, profile)
    }
}
