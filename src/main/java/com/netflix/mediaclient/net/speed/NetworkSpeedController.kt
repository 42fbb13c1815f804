package com.netflix.mediaclient.net.speed

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

/** Stores the debug network speed profile where NetworkSpeedControl reads it ("debug_network_speed_key"). */
object NetworkSpeedController {
    @JvmStatic
    fun applyProfile(context: Context, profile: Int) {
        PreferenceUtils.putIntPref(context, "debug_network_speed_key", profile)
    }
}
