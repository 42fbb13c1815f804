package com.netflix.clcs.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.clcs.core.model.value.FieldValue
import com.netflix.clcs.models.CpuMetricsCollectorInitializer
import com.netflix.clcs.models.DeviceBatteryMetrics

internal class CardVerifyBridge(
    private val batteryMetrics: DeviceBatteryMetrics,
    private val cpuInitializer: CpuMetricsCollectorInitializer
) {
    /**
     * Called from page JavaScript. Only paRes is forwarded, and when it is null handleResult is
     * never called.
     */
    @JavascriptInterface
    fun handleVerifyCardCallbackWithMd(paRes: String?, md: String?) {
        paRes?.let {
            batteryMetrics.handleResult(FieldValue.Text.wrap(FieldValue.Text.of(it)), cpuInitializer.callbackValue())
        }
    }
}
