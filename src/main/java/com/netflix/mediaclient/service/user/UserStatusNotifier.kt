package com.netflix.mediaclient.service.user

import android.os.Handler

/** Tells the user agent's listeners, on the main thread, that the user logged in or out. */
object UserStatusNotifier {
    @JvmStatic
    fun notifyLogin(handler: Handler, listeners: Collection<UserStatusListener>) {
        handler.post { listeners.forEach { it.onLogin() } }
    }

    @JvmStatic
    fun notifyLogout(handler: Handler, listeners: Collection<UserStatusListener>, reason: UserAgent.LogoutReason) {
        handler.post { listeners.forEach { it.onLogout(reason) } }
    }
}
