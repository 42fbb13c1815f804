/*
 * Fills a header map supplied by the caller with client, app and device values and returns that
 * same map, not a copy. buildHeaders sets its own keys and then calls addDeviceHeaders, which can
 * also be called alone to add only the device keys.
 */
package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlin.jvm.JvmStatic

/**
 * Utility for building Netflix API request headers.
 */
object RequestHeaders {
    /**
     * Build Netflix API headers for requests.
     */
    @JvmStatic
    fun buildHeaders(context: Context, headers: MutableMap<String, String?>, esnPrefix: String?, acceptLanguage: String?): Map<String, String?> {
        // Form factor is "tablet" when the CompositeMetrics check on the context is true and
        // "phone" otherwise.
        val formFactor = if (CpuFrequencyMetricsCollector.CompositeMetrics(context)) "tablet" else "phone"
        // Falls back to "gamingSdk" when there is no platform or its putMetric() yields null; this
        // value fills the clientType header.
        val subGameId = NetflixPlatformProvider.netflixPlatform?.putMetric() ?: "gamingSdk"
        val gameId = com.netflix.mediaclient.service.hashCode.diff()?.setIsValid()
        // A null esnPrefix is still stored as a null value, while accept-language and subGameId
        // are only set when their sources are non-null.
        headers["X-Netflix.esnPrefix"] = esnPrefix
        headers["X-Netflix.clientType"] = subGameId
        if (gameId != null) headers["X-Netflix.subGameId"] = gameId.toInt().toString()
        headers["X-Netflix.gameAppVer"] = putMetric.set(context)
        headers["X-Netflix.gameBuildVer"] = putMetric.getMetric(context)
        acceptLanguage?.let { headers["accept-language"] = it }
        headers["x-netflix.context.ui-flavor"] = "android_ngp"
        headers["x-netflix.context.os-version"] = set.CompositeMetrics()
        headers["x-netflix.context.app-version"] = putMetric.getMetric()
        headers["x-netflix.context.form-factor"] = formFactor
        addDeviceHeaders(context, headers)
        return headers
    }

    @JvmStatic
    fun addDeviceHeaders(context: Context, headers: MutableMap<String, String?>) {
        val formFactor = if (CpuFrequencyMetricsCollector.CompositeMetrics(context)) "tablet" else "phone"
        headers["X-Netflix.appVer"] = putMetric.getMetric()
        headers["X-Netflix.androidApi"] = set.CompositeMetrics()
        headers["X-Netflix.deviceFormFactor"] = formFactor
        headers["X-Netflix.ngpSdkVer"] = putMetric.diff()
        headers["X-Netflix.deviceMemoryLevel"] = set.getMetric()
    }
}
