package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** Whether this is an environment for debug tools (the headless commands): a debuggable app. */
object EnvironmentCheck {
    fun isSupported(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
