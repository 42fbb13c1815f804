/*
 * Forwards app foreground events to the access service: on foreground it asks the service to
 * refresh config and check auth, and when foregrounding completes it rechecks access in a
 * coroutine.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppState
import com.netflix.mediaclient.android.app.AppStateListener
import kotlinx.coroutines.launch

/**
 * Notified of app being foregrounded.
 */
class AccessForegroundListener internal constructor(
    private val service: AccessServiceImpl,
) : AppStateListener() {
    override fun onForeground(appState: AppState?) {
        Log.d("nf_AccessServiceImpl", "onForeground: refreshConfigAndCheckAuthOnAppForeground")
        service.refreshConfigAndCheckAuthOnAppForeground()
    }

    override fun onForegroundComplete(appState: AppState?) {
        // recheckAccess suspends, so it is launched in the service's scope and this callback
        // returns without waiting for it.
        service.launch {
            service.recheckAccess()
        }
    }
}
