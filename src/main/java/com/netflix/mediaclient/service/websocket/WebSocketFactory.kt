/*
 * Creates websocket connections. Each connect call builds a fresh OkHttp client whose cookie jar
 * supplies a visitor device id cookie. It then adds origin, esn and auth-mode headers to a request
 * for the configured URL and opens the socket with the caller's listener. The public backoff
 * object holds reconnect delay settings. This class only constructs it, and callers apply it
 * between attempts.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.TrafficStats
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.DeviceAuthEndpoints
import com.netflix.mediaclient.service.user.UserAgent
import app.retry.RetryPolicy2 as BackoffStrategy
import com.netflix.mediaclient.util.net.DeviceIdProvider
import app.retry.RetryPolicy2 as ExponentialBackoff
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketFactory(
    private val context: Context,
    private val esn: String,
    private val userAgent: UserAgent,
) {
    private val logTag = "nf_websocket_conn"
    private val originHeader = "Origin"
    private val esnHeader = "x-netflix-esn"
    private val authModeHeader = "x-netflix-ws-auth-mode"
    private val authMode = "delayedAuth"
    private val originValue = "push.vendor.example"
    private val initialDelayMs = 1000
    private val jitter = 0.5
    private val multiplier = 2.0
    private val maxDelayMs = 60000
    /**
     * 1000 * 60 * 15 is 900000 ms, fifteen minutes.
     */
    private val resetMs = (1000 * 60 * 15)
    /**
     * The arguments are passed positionally as 1000 ms, 0.5, 2.0, 60000 ms and 900000 ms, so their
     * order must match the backoff constructor.
     */
    val backoff: BackoffStrategy =
        ExponentialBackoff(
            initialDelayMs,
            jitter,
            multiplier,
            maxDelayMs,
            resetMs,
        )

    class NfCookieJar(private val userAgent: UserAgent) : CookieJar {
        companion object {
            const val COOKIE_LIMIT = 8
        }

        // A null or empty visitor device id produces an empty list, so the request carries no
        // cookie at all.
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val cookies = mutableListOf<Cookie>()
            val deviceId = DeviceIdProvider.getVisitorDeviceId()
            if (deviceId != null && deviceId.isNotEmpty()) {
                cookies.add(buildCookie("nfvdid", deviceId))
            }
            return cookies
        }

        private fun buildCookie(
            name: String,
            value: String,
        ): Cookie {
            // Every cookie built here is scoped to this domain and the root path, and marked
            // httpOnly and secure.
            val cookieDomain = "vendor.example"
            return Cookie
                .Builder()
                .domain(cookieDomain)
                .path("/")
                .name(name)
                .value(value)
                .httpOnly()
                .secure()
                .build()
        }

        // Response cookies are discarded, so requests only carry what loadForRequest builds.
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        }
    }

    fun connect(listener: WebSocketListener): WebSocket {
        val okHttpClient =
            OkHttpClient()
                .newBuilder()
                .cookieJar(NfCookieJar(userAgent))
                .build()
        val url = DeviceAuthEndpoints.getWebsocketUrl(context)
        Log.d(logTag, "Creating websocket - connecting to WS host $url")
        val request =
            with(Request.Builder()) {
                // The !! throws NullPointerException when no websocket URL is configured, before
                // any connection attempt.
                url(url!!)
                addHeader(originHeader, originValue)
                addHeader(esnHeader, esn)
                addHeader(authModeHeader, authMode)
                build()
            }

        // Tags this thread's socket traffic with 0 for TrafficStats accounting. newWebSocket
        // returns at once and connects asynchronously, reporting through the listener.
        TrafficStats.setThreadStatsTag(0)
        return okHttpClient.newWebSocket(request, listener)
    }
}
