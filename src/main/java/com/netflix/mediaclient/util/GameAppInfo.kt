package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/** The versions of the game that embeds the SDK, from its package, and of the platform it runs on. */
object GameAppInfo {
    /** The game's version name; null when the package manager does not know it. */
    fun getAppVersion(context: Context): String? = packageInfo(context)?.versionName

    /** The game's version code, as text; empty when unknown. */
    fun getBuildVersion(context: Context): String =
        packageInfo(context)?.let { PackageInfoCompat.getLongVersionCode(it).toString() }.orEmpty()

    /** The Android release the game runs on. */
    fun getPlatformVersion(): String? = Build.VERSION.RELEASE

    private fun packageInfo(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
