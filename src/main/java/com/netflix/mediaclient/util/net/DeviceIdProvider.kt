package com.netflix.mediaclient.util.net

import session.SessionStore

/**
 * The visitor device id the game websocket sends as a cookie: the device's session cookie that the
 * server set in its last MSL reply (SessionStore), or null before any.
 */
object DeviceIdProvider {
    fun getVisitorDeviceId(): String? = SessionStore.extractValue("sessionId", SessionStore.readCookies())
}
