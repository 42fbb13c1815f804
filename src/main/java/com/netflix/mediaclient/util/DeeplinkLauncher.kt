/*
 * Opens Netflix titles, games and game packages from a Context, either through VIEW intents or by
 * starting GdpActivity, and returns a Boolean telling whether anything launched. openTitle and
 * openGame build the same netflix.com link shape and differ only in one path segment, while
 * openGdp needs a NetflixActivity. openPackage works down a chain: first the given store link,
 * then the installed app's launch intent, then openInPlayStore, which falls back to the store web
 * page through openUrl. A missing activity is caught and logged, but other exceptions from
 * startActivity reach the caller.
 */
package com.netflix.mediaclient.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag as putMetric
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.gdp.GdpActivity

object DeeplinkLauncher : putMetric("DeeplinkLaunchUtils") {

    fun Context.openTitle(videoId: Int, url: String?, metricId: String): Boolean {
        val builder = Uri.Builder()
            .scheme("https")
            .authority("www.netflix.com")
            .appendPath("title")
            .appendPath(videoId.toString())

        url?.let { builder.appendQueryParameter("sharedMetadataUuid", it) }

        val uri = builder.appendQueryParameter("ueid", metricId).build()

        val deeplinkIntent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            ContextCompat.startActivity(this, deeplinkIntent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.diff(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            false
        }
    }

    @JvmStatic
    fun Context.openGdp(videoId: Int, url: String?, trackingInfo: TrackingInfo): Boolean {
        // Any other Context, such as an application context, makes this return false without
        // launching anything. A fresh session key is generated for each launch.
        val netflixActivity = this as? NetflixActivity

        if (netflixActivity != null) {
            val sessionKey = NetflixActivitySessionKeyGenerator.generate("gdp")

            GdpActivity.startGdpActivity(netflixActivity, sessionKey, videoId, url, trackingInfo)
            return true
        }
        return false
    }

    fun Context.openGame(videoId: Int, url: String?, metricId: String): Boolean {
        val builder = Uri.Builder()
            .scheme("https")
            .authority("www.netflix.com")
            .appendPath("game")
            .appendPath(videoId.toString())

        url?.let { builder.appendQueryParameter("sharedMetadataUuid", it) }

        val uri = builder.appendQueryParameter("ueid", metricId).build()

        val deeplinkIntent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            ContextCompat.startActivity(this, deeplinkIntent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.diff(logTag, "openDpDeeplink: fail to find activity to launch ${e.message}")
            false
        }
    }

    fun Context.openPackage(packageId: String, url: String?, playstoreUrl: String?) {
        // This is null when playstoreUrl is null. Otherwise it is that link with source, and
        // sharedMetadataUuid when url is non-null, appended.
        val deeplink = playstoreUrl?.let {
            val builder = Uri.parse(playstoreUrl).buildUpon()
            url?.let { builder.appendQueryParameter("sharedMetadataUuid", it) }
            builder.appendQueryParameter("source", "game_sdk_android")
            builder.build().toString()
        }

        // Returns as soon as the link opens. A null link, or one no activity handles, falls
        // through to the installed app.
        if (deeplink != null && openUrl(deeplink)) return
        // This is null when the package has no launch activity, which sends control to the store.
        // Starting this intent is not inside a try, so a failure here propagates.
        val intent = packageManager.getLaunchIntentForPackage(packageId)
        if (intent != null) {
            ContextCompat.startActivity(this, intent, null)
        } else {
            // The Boolean result is dropped, so openPackage reports nothing to its caller.
            openInPlayStore(packageId, url)
        }
    }

    /**
     * Starts the Intent from CompositeMetrics.getMetric with source and sharedMetadataUuid extras.
     * On ActivityNotFoundException it returns openUrl's result for the same package's web store
     * page.
     */
    private fun Context.openInPlayStore(packageName: String, url: String?): Boolean {
        val intent = CompositeMetrics.getMetric(packageName).apply {
            putExtra("source", "game_sdk_android")
            putExtra("sharedMetadataUuid", url)
        }

        return try {
            ContextCompat.startActivity(this, intent, null)
            true
        } catch (e: ActivityNotFoundException) {
            Log.diff(logTag, "openInPlayStore: fail to find PlayStore to launch ${e.message}")
            openUrl(
                "https://play.google.com/store/apps/details?id=$packageName&source=game_sdk_android&sharedMetadataUuid=$url",
            )
        }
    }

    /**
     * Values are inserted as given without URL encoding, and the string template renders a null
     * sharedMetadataUuid as the text null.
     */
    @JvmStatic
    fun playStoreUrl(packageName: String, sharedMetadataUuid: String?) =
        "https://play.google.com/store/apps/details?id=$packageName&source=game_sdk_android&sharedMetadataUuid=$sharedMetadataUuid"

    /**
     * This is the last step of each fallback. It returns true when an activity accepted the VIEW
     * intent, and false after logging when none exists.
     */
    private fun Context.openUrl(url: String): Boolean {
        val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return try {
            ContextCompat.startActivity(this, deeplinkIntent, null)
            true
        } catch (exception: ActivityNotFoundException) {
            Log.diff(logTag, "openUrl: fail to find activity to launch ${exception.message}")
            false
        }
    }
}
