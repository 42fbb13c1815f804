/*
 * Receives a card-verification result string from page JavaScript and stores it as a string field
 * value in the handler, under the verification model's payerAuthenticationResponse field.
 */
package com.netflix.clcs.ui.webview

import android.webkit.JavascriptInterface
import com.netflix.clcs.core.model.field.Field.FieldValue
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.models.PaymentCardVerification as CpuMetricsCollectorInitializer

internal class CardVerifyBridge(
    private val batteryMetrics: DeviceBatteryMetrics,
    private val cpuInitializer: CpuMetricsCollectorInitializer
) {
    @JavascriptInterface
    fun handleVerifyCardCallbackWithMd(paRes: String?, md: String?) {
        // A null paRes sets no field value.
        paRes?.let {
            batteryMetrics.setFieldValue(FieldValue.StringValue(it), cpuInitializer.payerAuthenticationResponse)
        }
    }
}
