/*
 * Exposes two JavaScript callbacks that copy a device-data string into the handler, either as the
 * collector builder's responseToken field or as its fallback field. Null input is ignored in both.
 */
package com.netflix.clcs.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.clcs.core.model.field.Field.FieldValue
import com.netflix.clcs.models.CompositeMetricsCollectorBuilder
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics

internal class DeviceDataBridge(
    private val batteryMetrics: DeviceBatteryMetrics,
    private val collectorBuilder: CompositeMetricsCollectorBuilder,
) {

    @JavascriptInterface
    fun handleDeviceDataCollectionCallback(jwt: String?) {
        jwt?.let {
            batteryMetrics.setFieldValue(FieldValue.StringValue(it), collectorBuilder.responseToken)
        }
    }

    /**
     * Writes to the fallback field, which is separate from responseToken, so a page may set either
     * one or both.
     */
    @JavascriptInterface
    fun handleDeviceDataCollectionFallback(fallbackData: String?) {
        if (fallbackData != null) {
            batteryMetrics.setFieldValue(FieldValue.StringValue(fallbackData), collectorBuilder.fallback)
        }
    }
}
