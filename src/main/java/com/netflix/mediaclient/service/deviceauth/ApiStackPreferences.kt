package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.PreferenceUtils

/** Reads the API stack a debug build is set to (PROD while none is stored). */
class ApiStackPreferences private constructor(private val context: Context) {
    fun getCurrentStack(): Int = PreferenceUtils.getIntPref(context, "api_stack_preference", ApiStack.fromName("PROD"))

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = ApiStackPreferences(context.applicationContext)
    }
}
