/*
 * Drives EMVCo 3DS device-data collection for a payment form through hidden WebViews. One WebView
 * loads the fallback URL with platform query parameters right away. A one-time effect listens to
 * the card-number field. When the number's first eight digits change, a form-encoded body is
 * stored in encodedData, and that stored body composes a second hidden WebView which posts it to
 * the collection URL.
 */
package com.netflix.clcs.ui.payment

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentFormCard
import com.netflix.clcs.ui.webview.DeviceDataBridge
import com.netflix.clcs.ui.webview.EmbeddedWebView as ClcsWebView

/**
 * Loads the device data collection URL in a hidden WebView. Once the card number yields an
 * 8-digit BIN, the BIN and the JWT are posted from a second hidden WebView.
 */
@Composable
fun Emvco3dsDeviceCollection(
    paymentFormCard: PaymentFormCard,
    interactionHandler: InteractionHandler,
) {
    // Without collection config on the card nothing is composed, so no WebView loads and no
    // listener is registered.
    val api = paymentFormCard.emvco3dsDeviceCollection ?: return

    // Last BIN that was posted. It is not cleared when the number gets shorter, so re-entering the
    // same first eight digits posts nothing.
    val binState = remember { mutableStateOf<String?>(null) }
    var encodedData by remember { mutableStateOf<ByteArray?>(null) }

    val collectionUrl = api.url
    val jwt = api.token

    encodedData?.let { postData ->
        ClcsWebView(
            webInterface = DeviceDataBridge(interactionHandler, api),
            config = { hideWebView(it) },
            update = { postWebView(collectionUrl, postData, it) },
        )
    }

    val hardwareNetworkClientUrl = api.fallbackUrl + "&netflixClientPlatform=androidNative&esn=android-nf"

    // Keyed on Unit, so the listener is registered and the window-size field is set only once
    // while this stays in composition.
    LaunchedEffect(Unit) {
        interactionHandler.registerValueListener(
            { onCardNumberChanged(jwt, binState, { encodedData = it }, it) },
            paymentFormCard.cardNumber,
        )

        interactionHandler.setFieldValue(Field.FieldValue.StringValue("05"), api.windowSize)
    }

    ClcsWebView(
        webInterface = DeviceDataBridge(interactionHandler, api),
        config = { loadWebView(hardwareNetworkClientUrl, it) },
    )
}

private fun onCardNumberChanged(
    jwt: String,
    binState: MutableState<String?>,
    encodedData: (ByteArray) -> Unit,
    value: Field.FieldValue?,
) {
    val cardNumber = (value as? Field.FieldValue.StringValue)?.value
    if (cardNumber != null && cardNumber.length >= 8) {
        // For example, "4111111111111111" gives the bin "41111111" and the body
        // "Bin=41111111&JWT=" followed by the token.
        var bin = cardNumber.take(8)
        if (bin != binState.value) {
            // Recorded before encodedData is set, so later events carrying the same BIN are
            // ignored.
            binState.value = bin

            val map = mapOf("Bin" to bin, "JWT" to jwt)

            val bytes = map.map { (k1, v1) -> "$k1=$v1" }
                .joinToString("&")
                .toByteArray()

            encodedData(bytes)
        }
    }
}

private fun postWebView(
    url: String,
    postData: ByteArray,
    webView: WebView,
) {
    webView.postUrl(url, postData)
}

private fun hideWebView(webView: WebView) {
    webView.visibility = View.GONE
}

private fun loadWebView(hardwareNetworkClientUrl: String, webView: WebView) {
    webView.loadUrl(hardwareNetworkClientUrl)
    webView.visibility = View.GONE
}
