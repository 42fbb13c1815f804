package com.netflix.games.social.ui.webview

import android.content.Context
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands real-time social events on to the social web views that are open; with none open an
 * event is dropped. One bridge per application.
 */
internal class WebViewEventBridge private constructor() {
    private val receivers = CopyOnWriteArraySet<(JSONObject) -> Unit>()

    fun attach(receiver: (JSONObject) -> Unit) {
        receivers.add(receiver)
    }

    fun detach(receiver: (JSONObject) -> Unit) {
        receivers.remove(receiver)
    }

    fun send(event: JSONObject) {
        receivers.forEach { it(event) }
    }

    companion object {
        @Volatile
        private var instance: WebViewEventBridge? = null

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): WebViewEventBridge =
            instance ?: synchronized(this) { instance ?: WebViewEventBridge().also { instance = it } }
    }
}
