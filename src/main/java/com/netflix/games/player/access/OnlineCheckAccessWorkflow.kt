/*
 * Decides a game player's access state, taking an online path when the network monitor reports a
 * connection and an offline path when it does not. The online path branches on the user agent's
 * sign-in state. Depending on that state it starts SSO, forces a logout when an SDK session
 * already exists, runs a shared-logout check followed by the server access check, or sends the
 * player to registration or copy-link screens. Server status codes are mapped onto an AccessState,
 * and an OK outcome can then be redirected to profile, kids or discovery screens. A network error
 * from the server check reroutes to the offline path, and checkPlayerAccess reports every result
 * it returns before returning it.
 */
package com.netflix.games.player.access

import com.netflix.games.cl.ClLogger
import com.netflix.games.network.NetworkMonitor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStateStore
import com.netflix.mediaclient.service.user.status.NgpStatusMapper
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.AccessWorkflow
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.session.SdkSession

/**
 * [AccessWorkflow] that checks player access online and falls back to an offline check.
 */
internal class OnlineCheckAccessWorkflow(
    gameAppContext: PlatformClientContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    clLogger: ClLogger, // Game CL Logger
    userStateStore: UserStateStore,
    sdkSession: SdkSession,
    accountId: String,
    private val networkMonitor: NetworkMonitor
) : AccessWorkflow (
    gameAppContext,
    netflixPlatform,
    userAgent,
    clLogger,
    userStateStore,
    sdkSession,
    accountId
) {
    /**
     * Connectivity is read once here; a later network failure during the online check is handled
     * inside onlineAccess, so one call produces one reported result.
     */
    override suspend fun checkPlayerAccess(): AccessCheckResult {
        val result = if (!networkMonitor.isConnected()) {
            // offline
            offlineAccess()
        } else {
            // online
            onlineAccess()
        }
        // Reporting happens after any offline fallback, so the reported state is the same one the
        // caller receives.
        reportResult(result)
        return result
    }

    /** Runs when the network is connected. */
    private suspend fun onlineAccess(): AccessCheckResult {
        Log.i(TAG, "checkPlayerAccess connected ${userAgent().userState}")
        // This when is used as a value and has no else, so every user state needs its own branch
        // here.
        val status: AccessCheckResult = when (userAgent().userState) {
            UserAgent.UserState.NotSignedIn -> {
                Log.i(TAG, "checkPlayerAccess NotSignedIn. Start login flow...")
                userAgent().startSsoFlow()
            }

            UserAgent.UserState.SignedIn -> {
                // In the SignedIn state, an SDK session that already exists leads to an NGP access
                // logout instead of an access check.
                if (sdkSession().hasSession()) {
                    Log.i(TAG, "force logout performed on SignedIn")
                    return forceLogout()
                }

                Log.i(TAG, "checkPlayerAccess SignedIn")
                // orEmpty passes a missing account GUID on as an empty string rather than skipping
                // the shared-logout check.
                checkSharedLogoutAndNgpAccess(
                    source = "onlineSignedIn",
                    accountGuid = userAgent().getAccountGuid().orEmpty()
                )
            }

            UserAgent.UserState.SignedInForceSelectProfile -> {
                if (sdkSession().hasSession()) {
                    Log.i(TAG, "force logout performed on SignedInForceSelectProfile")
                    return forceLogout()
                } else {
                    // Without a session this state makes no server access check; only the
                    // shared-logout answer decides between the profile gate and logout.
                    return checkSharedLogout(userAgent().getAccountGuid().orEmpty())
                }
            }

            UserAgent.UserState.SignedInAwaitTos -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitTos")
                AccessCheckResult(
                    state = AccessState.SHOW_REGISTRATION_SCREEN,
                    status = CommonStatus.OK,
                    message = "SHOW_REGISTRATION_SCREEN"
                )
            }

            UserAgent.UserState.SignedInAwaitFinishSignup -> {
                Log.i(TAG, "checkPlayerAccess SignedInAwaitFinishSignup")
                AccessCheckResult(
                    state = AccessState.SHOW_COPY_LINK,
                    status = CommonStatus.OK,
                    message = "SHOW_COPY_LINK"
                )
            }

        }

        // Only results assigned to status reach this check: the NotSignedIn, SignedIn access check,
        // SignedInAwaitTos and SignedInAwaitFinishSignup branches. Forced logouts and the
        // SignedInForceSelectProfile branch return directly, so their results are never redirected here.
        if (status.state == AccessState.TRY_OFFLINE_ON_NETWORK_ERROR) {
            // fall back to offline as if user is not connected
            Log.i(TAG, "CheckAccess network error, try check access offline")
            return offlineAccess()
        }

        return status
    }

    /**
     * The logout call's return value is only logged; the result is PLAYER_ACCESS_LOST with OK
     * status whatever that call returned.
     */
    private suspend fun forceLogout(): AccessCheckResult {
        val logoutResult = userAgent().requestNgpAccessLogout(
            UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested
        )
        Log.i(TAG, "Shared logout result $logoutResult")
        return AccessCheckResult(
            state = AccessState.PLAYER_ACCESS_LOST,
            status = CommonStatus.OK,
            message = "Logout suggested"
        )
    }

    /**
     * The shared-logout check must run first: the server access check is made only when it returns
     * false, and it uses accountId() rather than the GUID. The source is carried into the result
     * message, which shows which branch produced it.
     */
    private suspend fun checkSharedLogoutAndNgpAccess(
        source: String,
        accountGuid: String
    ): AccessCheckResult {

        Log.v(TAG, "checkSharedLogoutAndNgpAccess $source")
        val sharedLogoutCheck = userAgent().performSharedLogoutCheck(accountGuid)
        return if (!sharedLogoutCheck) {
            val ngpAccessCheck = sdkSession().checkAccess(accountId())
            checkNgpAccess(source, ngpAccessCheck)
        } else {
            val logoutResult = userAgent().requestSharedLogout()
            Log.i(TAG, "Shared logout result $logoutResult")
            AccessCheckResult(
                state = AccessState.PLAYER_ACCESS_LOST,
                status = CommonStatus.OK,
                message = "Forced logout"
            )
        }
    }

    /**
     * Status precedence is access status, then moderation status if present, then NGP access
     * status if present, each replacing the last. Example: access status OK, moderation mapped to
     * NGP_ACCESS_PROFILE_WARNED and no NGP access block gives MODERATION_ENFORCEMENT with the
     * moderation message attached.
     */
    private fun checkNgpAccess(
        source: String,
        accessResult: GameCheckAccessResult
    ): AccessCheckResult {
        return when (accessResult) {
            is GameCheckAccessResult.Success -> {
                val accessMetrics = accessResult.status()
                // A missing status code becomes INTERNAL_ERROR, which has no case below and so
                // ends as SHOW_ERROR.
                var status: StatusCode = accessMetrics.getStatusCode() ?: StatusCode.INTERNAL_ERROR
                val moderationMetrics = accessResult.moderation()
                var moderationMessage: ModerationMessage? = null

                if (moderationMetrics != null) {
                    // moderation enforcement
                    status = NgpStatusMapper.fromModeration(
                        moderationMetrics.code(),
                        moderationMetrics.subCode()
                    ).getStatusCode()
                    // The moderation message is kept even if the NGP access block later overrides
                    // the status.
                    moderationMessage = moderationMetrics.message()
                }

                // NGP access enforcement overrides the status when present
                val ngpAccessMetrics = accessResult.ngpAccess()
                if (ngpAccessMetrics != null) {
                    status = NgpStatusMapper.fromNgpAccess(
                        ngpAccessMetrics.code(),
                        ngpAccessMetrics.subCode()
                    ).getStatusCode()
                }

                // Codes not listed here, including INTERNAL_ERROR, map to SHOW_ERROR.
                var nextState: AccessState = when (status) {
                    StatusCode.OK -> AccessState.PLAYER_ACCESS_OK
                    StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED -> AccessState.SHOW_PROFILE_GATE
                    StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED -> AccessState.PLAYER_ACCESS_LOST
                    StatusCode.NGP_ACCESS_FORCE_LOGOUT -> AccessState.PLAYER_ACCESS_LOST
                    StatusCode.NGP_ACCESS_PROFILE_BANNED -> AccessState.MODERATION_ENFORCEMENT
                    StatusCode.NGP_ACCESS_PROFILE_SUSPENDED -> AccessState.MODERATION_ENFORCEMENT
                    StatusCode.NGP_ACCESS_PROFILE_WARNED -> AccessState.MODERATION_ENFORCEMENT
                    StatusCode.NGP_ACCESS_NEEDS_SIGNUP -> AccessState.SHOW_COPY_LINK
                    else -> AccessState.SHOW_ERROR
                }

                // The four checks below act only while the state is still PLAYER_ACCESS_OK, and
                // each one that matches changes that state. Their order therefore sets priority:
                // profile gate or menu first, then kids profile after an app update, then
                // discovery home, then discovery profile gate.
                var profileGateReason: ProfileGateReason? = null
                // Decide between KIDS/MENU
                if (nextState == AccessState.PLAYER_ACCESS_OK &&
                    userAgent().shouldShowProfileGateOrMenu()) {

                    // The reason depends on whether the current profile is PIN-locked.
                    profileGateReason = profileGateReason()
                    nextState = AccessState.SHOW_PROFILE_GATE
                }

                if (nextState == AccessState.PLAYER_ACCESS_OK && launchOptions().shouldShowKidsProfileAfterAppUpdate()) {
                    profileGateReason = ProfileGateReason.appUpdateShowKidsProfile
                    nextState = AccessState.SHOW_PROFILE_GATE
                }

                // Handle page context transitions where necessary
                if (nextState == AccessState.PLAYER_ACCESS_OK && launchOptions().shouldShowDiscoveryHome()) {
                    nextState = AccessState.SHOW_DISCOVERY_HOME
                }

                if (nextState == AccessState.PLAYER_ACCESS_OK && launchOptions().shouldShowDiscoveryProfileGate()) {
                    nextState = AccessState.SHOW_DISCOVERY_PROFILE_GATE
                }

                // The status wraps the final code, so a redirect to a gate or discovery screen
                // still carries an OK status.
                val result = AccessCheckResult(
                    state = nextState,
                    status = NetflixStatus(status),
                    message = source,
                    profileGateReason = profileGateReason,
                    errorMetric = accessResult.errorMetric(),
                    moderationMessage = moderationMessage
                )

                Log.i(TAG, "checkNgpAccess: $result")
                result
            }
            is GameCheckAccessResult.Error -> {
                // Only network errors become TRY_OFFLINE_ON_NETWORK_ERROR, which onlineAccess
                // turns into an offline check; other errors go straight to SHOW_ERROR, with the
                // original error status kept.
                val nextState = if (accessResult.status().getStatusCode().isNetworkError()) {
                    AccessState.TRY_OFFLINE_ON_NETWORK_ERROR
                } else {
                    AccessState.SHOW_ERROR
                }
                Log.i(TAG, "checkNgpAccess: onGameCheckAccessError " +
                    "${accessResult.status().getStatusCode()} nextState: $nextState")
                AccessCheckResult(
                    state = nextState,
                    status = accessResult.status(),
                    errorMetric = accessResult.errorMetric(),
                    message = source
                )
            }
        }
    }

    /**
     * If the shared-logout check answers false, the result is the profile gate with
     * currentProfileIncomplete; otherwise a shared logout is requested and access is reported
     * lost.
     */
    private suspend fun checkSharedLogout(accountGuid: String): AccessCheckResult {
        val shouldLogout = userAgent().performSharedLogoutCheck(accountGuid)
        Log.d(TAG, "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
        return if (!shouldLogout) {
            Log.d(TAG, "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            AccessCheckResult(
                state = AccessState.SHOW_PROFILE_GATE,
                status = CommonStatus.OK,
                profileGateReason = ProfileGateReason.currentProfileIncomplete
            )
        } else {
            val logoutResult = userAgent().requestSharedLogout()
            Log.i(TAG, "Shared logout result $logoutResult")
            AccessCheckResult(
                state = AccessState.PLAYER_ACCESS_LOST,
                status = CommonStatus.OK,
                message = "Shared logout"
            )
        }
    }

    /**
     * Makes no network calls and trusts an earlier SDK login. SignedIn or
     * SignedInForceSelectProfile with a prior login gives the profile gate or OK. Those states
     * without a prior login give NOT_LOGGED_IN. Every other user state gives INIT_FAILED. Each
     * result is flagged isOffline.
     */
    private fun offlineAccess(): AccessCheckResult {
        val userAgent = userAgent()
        Log.d(TAG, "checkPlayerAccess offline ${userAgent.userState}")
        return when (userAgent.userState) {
            UserAgent.UserState.SignedIn, UserAgent.UserState.SignedInForceSelectProfile -> {
                if (sdkSession().isAlreadyLoggedIn()) {
                    Log.i(TAG, "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                    // Offline, only the gate-or-menu rule is applied; the kids-profile and
                    // discovery redirects from checkNgpAccess are not checked here.
                    if (userAgent.shouldShowProfileGateOrMenu()) {
                        AccessCheckResult(
                            state = AccessState.SHOW_PROFILE_GATE,
                            status = CommonStatus.OK,
                            profileGateReason = profileGateReason(),
                            isOffline = true
                        )
                    } else {
                        AccessCheckResult(
                            state = AccessState.PLAYER_ACCESS_OK,
                            status = CommonStatus.OK,
                            message = "OfflineAlreadyLoggedIn",
                            isOffline = true
                        )
                    }
                } else {
                    AccessCheckResult(
                        state = AccessState.SHOW_ERROR,
                        status = CommonStatus.NOT_LOGGED_IN,
                        message = null,
                        isOffline = true
                    )
                }
            }

            else -> {
                Log.e(TAG, "checkPlayerAccess offline. SdkInitFailed.")
                AccessCheckResult(
                    state = AccessState.SHOW_ERROR,
                    status = CommonStatus.INIT_FAILED,
                    isOffline = true
                )
            }
        }

    }

    /** Why the gate is shown: a PIN-locked current profile must be chosen again; else no reason is known. */
    private fun profileGateReason(): ProfileGateReason =
        if (userAgent().getCurrentProfile()?.isProfilePinLocked == true) {
            ProfileGateReason.checkAccessProfileReselectionRequired
        } else {
            ProfileGateReason.unknown
        }

    companion object {
        private const val TAG = "nf_OnlineCheckAccessWorkflow"
    }
}
