/*
 * Keeps a debug network speed in an int preference under one key. saveSelectedSpeed writes and
 * flushes it. applySelectedSpeed reads it back, resolves it through NetworkSpeed and hands the
 * resulting bits per second to ControlledInputStream.
 */
package com.netflix.mediaclient.net.speed

import android.content.Context
import com.netflix.android.volley.toolbox.ControlledInputStream
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

/**
 * Stores the selected debug network speed and applies it to [ControlledInputStream].
 */
object NetworkSpeedControl {
    @JvmStatic
    fun applySelectedSpeed(context: Context) {
        // With nothing stored, the id of NetworkSpeed.NoLimit is used as the value.
        val value = PreferenceUtils.getIntPref(context, "debug_network_speed_key", NetworkSpeed.NoLimit.id)
        val i = NetworkSpeed.fromId(value).id
        val speed = NetworkSpeed.fromId(i).speedInBitsPerSecond
        Log.d("nf_networkSpeedControl", "selected speedInBitsPerSecond = $speed")
        ControlledInputStream.setNetworkSpeedInBitsPerSecond(speed)
    }

    @JvmStatic
    fun saveSelectedSpeed(
        context: Context,
        speedInBitsPerSecond: Int,
    ) {
        PreferenceUtils.putIntPref(context, "debug_network_speed_key", speedInBitsPerSecond)
        PreferenceUtils.flush(context)
    }
}
