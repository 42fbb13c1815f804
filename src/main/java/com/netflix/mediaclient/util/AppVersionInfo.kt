/*
 * Reads this app's own package record from PackageManager to report the installed version, install
 * and update times and the launch intent, and classifies the current launch. Every lookup goes
 * through packageInfo, which turns any failure into null, so callers return null or -1 instead of
 * throwing. launchType compares the package times with the update time saved on the previous
 * launch, overwrites that saved value, and caches its answer for the rest of the process.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import kotlin.jvm.JvmStatic

/**
 * Extracts the app version and SDK version and other utility functions around
 * app install status. The SDK version is stored as a hard-coded value.
 */
object AppVersionInfo {

    private const val VERSION_NAME = "1.11.0"
    private const val SDK_VERSION = "1.11.0"
    private const val LAST_APP_UPDATE_TIME = "last_app_update_time"

    /**
     * Holds the first launchType result in this process and is null until then. It is needed
     * because that call overwrites the saved timestamp, so evaluating again would report NORMAL.
     */
    private var launchState: LaunchType? = null

    val versionName: String
        get() = VERSION_NAME

    @JvmStatic
    fun sdkVersion() = SDK_VERSION

    private fun packageInfo(context: Context): PackageInfo? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (throwable: Throwable) {
            null
        }
    }

    fun versionString(context: Context): String? {
        val packageInfo = packageInfo(context) ?: return null
        @Suppress("DEPRECATION")
        return "${packageInfo.versionName} ${packageInfo.versionCode}"
    }

    @JvmStatic
    fun installedVersionName(context: Context): String? {
        return packageInfo(context)?.versionName
    }

    @JvmStatic
    fun installedVersionCode(context: Context): String? {
        val packageInfo = packageInfo(context) ?: return null
        return packageInfo.longVersionCode.toString()
    }

    fun firstInstallTime(context: Context): Long {
        return packageInfo(context)?.firstInstallTime ?: -1
    }

    fun lastUpdateTime(context: Context): Long {
        return packageInfo(context)?.lastUpdateTime ?: -1
    }

    fun launchType(context: Context): LaunchType {
        launchState?.let { return it }

        val installTimestamp = firstInstallTime(context)
        val updateTimestamp = lastUpdateTime(context)

        // This is read before the putLong below, so it still holds the previous launch's update
        // time, or 0 if nothing has been saved.
        val savedTimestamp = PreferenceUtils.getLong(context, LAST_APP_UPDATE_TIME, 0L)

        // Store the latest update timestamp for the next launch
        PreferenceUtils.putLong(context, LAST_APP_UPDATE_TIME, updateTimestamp)
        // For example, a first run with both times at 1000 and nothing saved gives NEW_INSTALL. An
        // update to 2000 with 1000 saved gives FIRST_LAUNCH_AFTER_UPDATE. A failed lookup makes
        // both times -1, which counts as NEW_INSTALL while the saved value is 0 or less.
        val launchState =
            if (updateTimestamp == installTimestamp && savedTimestamp <= 0) {
                // This is a completely new install
                LaunchType.NEW_INSTALL
            } else if (updateTimestamp > savedTimestamp) {
                LaunchType.FIRST_LAUNCH_AFTER_UPDATE
            } else {
                LaunchType.NORMAL
            }

        this.launchState = launchState
        return launchState
    }

    fun launchIntent(context: Context): Intent? =
        packageInfo(context)?.let { packageInfo ->
            context.packageManager.getLaunchIntentForPackage(packageInfo.packageName)
        }

    enum class LaunchType {
        NEW_INSTALL,
        FIRST_LAUNCH_AFTER_UPDATE,
        NORMAL
    }
}

/** The name DebugEventLogger reads the install and update times under. */
typealias PackageInfoUtils = AppVersionInfo
