package com.netflix.mediaclient.util

import android.content.Context

/** The game app a web link is opened from: its package and version name. */
data class AppInfo(val packageName: String, val versionName: String?) {
    companion object {
        fun get(context: Context): AppInfo {
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            return AppInfo(context.packageName, versionName)
        }
    }
}
