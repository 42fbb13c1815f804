package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import app.drm2.HeaderSource
import com.netflix.mediaclient.util.PreferenceStore

/**
 * The game websocket's endpoint: the URL stored under the websocket endpoint preference
 * (HeaderSource.WEBSOCKET_URL_KEY), else a placeholder in the reserved .invalid domain naming the
 * API stack, since the code names no plain websocket host.
 */
object DeviceAuthEndpoints {
    fun getWebsocketUrl(context: Context): String? =
        PreferenceStore.getString(context, HeaderSource.WEBSOCKET_URL_KEY, null)
            ?: "wss://${HeaderSource.getEndpointType(context).name.lowercase()}.invalid/${HeaderSource.WEBSOCKET_URL_KEY}"
}
