/*
 * Runs at App Startup to read the app's manifest meta-data and turn off both Log and DebugSettings
 * when a boolean flag there is true. If the app's own package info can't be found, it turns them
 * off anyway.
 */
package com.netflix.games.internal

import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugSettings

internal class LogConfigInitializer : Initializer<Unit> {

    companion object {

        // Turns logging off when the app's manifest meta-data asks for it
        @JvmStatic
        fun disableLogsIfRequested(context: Context) {
            try {
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).metaData?.also {
                    // A missing metaData bundle or missing key leaves logging on, because ?.also
                    // skips a null bundle and getBoolean defaults to false.
                    if (it.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
                        Log.disable()
                        DebugSettings.disable()
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Log.disable()
                DebugSettings.disable()
            }
        }
    }

    /**
     * It has no prerequisites, so App Startup can run it before NetflixSdkInitializer, which lists
     * it as a dependency.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        disableLogsIfRequested(context)
    }
}
