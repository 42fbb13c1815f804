/*
 * Login, logout and profile-readiness callbacks each lead to an AccessCheckResult or a refresh,
 * and that work runs in a coroutine launched on the service, so the callback returns without
 * waiting for it. Login, logout and a successful profile change each re-read the player id from
 * the user agent and pass it to the crash reporter. A menu reset that throws is only logged, so it
 * never stops the rest of the logout or profile switch.
 */
package com.netflix.games.player.access

import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListenerAdapter
import kotlinx.coroutines.launch

/**
 * Turns UserAgent callbacks into access state updates of the service.
 */
class AccessUserAgentListener internal constructor(private val service: AccessServiceImpl) :
    UserAgentListenerAdapter() {

    override fun onLogin() {
        CrashReporter.getInstance().setPlayerId(service.userAgent.currentPlayerId)
        val userState = service.userAgent.userState
        // A user state not listed here falls back to the login screen, while SignedInAwaitTos, for
        // example, yields SHOW_REGISTRATION_SCREEN.
        val decision = when (userState) {
            UserAgent.UserState.SignedIn -> AccessState.PLAYER_ACCESS_OK
            UserAgent.UserState.SignedInForceSelectProfile -> AccessState.SHOW_PROFILE_GATE
            UserAgent.UserState.SignedInAwaitTos -> AccessState.SHOW_REGISTRATION_SCREEN
            UserAgent.UserState.SignedInAwaitFinishSignup -> AccessState.SHOW_COPY_LINK
            else -> AccessState.SHOW_LOGIN_SCREEN
        }
        // The decision is computed before launching, so the coroutine uses the user state read
        // when the callback fired.
        service.launch {
            val status = StatusConstants.OK as Status
            val state = AccessCheckResult(decision, status, null, null)
            service.updateAccessState(state, "onLogin")
        }
    }

    override fun onLogout(reason: UserAgent.LogoutReason) {
        CrashReporter.getInstance().setPlayerId(service.userAgent.currentPlayerId)
        try {
            service.sdkUiApiProvider.get()
                .clearAndResetAllNetflixMenus()
        } catch (e: Throwable) {
            Log.error("nf_AccessServiceImpl", e, "Failed hideNetflixMenu!")
        }
        service.launch {
            val decision = AccessState.SHOW_LOGIN_SCREEN
            val status = StatusConstants.OK as Status
            // The logout reason's description goes in as the third AccessCheckResult argument,
            // where onLogin passes null.
            val detail = reason.describe()
            val state = AccessCheckResult(decision, status, detail, null)
            service.updateAccessState(state, "onLogout")
            service.logEvent("OnLogout $reason")
        }
    }

    override fun onAccountInvalid() {
        service.logEvent("onAccountInvalid")
    }

    override fun onProfileChangeStarting(synchronous: Boolean) {
        // Menus are cleared here only for a synchronous profile change.
        if (synchronous) {
            try {
                service.sdkUiApiProvider.get()
                    .clearAndResetAllNetflixMenus()
            } catch (e: Throwable) {
                Log.error("nf_AccessServiceImpl", e, "Failed resetAllNetflixMenus!")
            }
        }
    }

    override fun onProfileChange(success: Boolean) {
        if (success) {
            CrashReporter.getInstance().setPlayerId(service.userAgent.currentPlayerId)
        }
    }

    override fun onCurrentProfileReadyToUse() {
        Log.info("nf_AccessServiceImpl", "onCurrentProfileReadiness")
        // The state is recomputed by refreshAccessState, and the event is logged only after that
        // refresh returns.
        service.launch {
            service.refreshAccessState("onProfileReadyToUse")
            service.logEvent("onProfileReadyToUse")
        }
    }

    override fun onPlayerTransfer() {
        Log.info("nf_AccessServiceImpl", "onPlayerTransfer")
        service.handlePlayerTransfer()
    }
}
