package com.netflix.mediaclient.util

import android.content.Intent
import android.net.Uri

/** The store's page of a package, under the scrambled name DeeplinkLauncher calls. */
object CompositeMetrics {
    @JvmStatic
    fun getMetric(packageName: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
