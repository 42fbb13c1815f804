package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/** The Play Store on this device, and the intents that open its pages. */
object PlatformUtils {
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    @JvmStatic
    fun isPlayStoreAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** A profile is selected on the device alone when there is no network to switch through. */
    @JvmStatic
    fun isLocalProfileSelection(context: Context): Boolean = !NetworkUtils.isNetworkAvailable(context)

    /** The store's search for more Netflix games. */
    @JvmStatic
    fun buildFindMoreGamesIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=netflix%20games&c=apps"))
            .setPackage(PLAY_STORE_PACKAGE)

    /** The store page of [packageName], or null when no store can open it. */
    @JvmStatic
    fun buildOpenGooglePlayIntent(context: Context, packageName: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (isPlayStoreAvailable(context)) {
            return intent.setPackage(PLAY_STORE_PACKAGE)
        }
        return intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }
}
