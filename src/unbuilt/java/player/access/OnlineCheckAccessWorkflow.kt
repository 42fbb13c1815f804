/*
 * Decides whether the player may proceed into the game and returns a FetchContinuation holding the
 * next UI state, a status, an optional tag, a profile-gate reason, a flag and a trace id.
 * checkPlayerAccess picks the connected or offline path via SharedLogoutPolicy, then logs an error
 * event when the status is an error and always logs an end event, timed from the base class's
 * startTimeMillis. The connected path branches on the user state: it starts sign-in, runs a
 * suggested or shared logout, or fetches the session through gameSession. On a network error it
 * falls back to the offline path, which compares a stored expiry in seconds against the current
 * time.
 */
package player.access

import android.os.SystemClock
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessCheckError
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.PostLoginNavigationManager
import com.netflix.mediaclient.service.user.PostLoginNavigationManagerImpl
import com.netflix.mediaclient.service.user.ProfileCompleteness
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.NetworkErrorChecker
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.SharedLogoutPolicy
import com.netflix.nfgsdk.internal.GameAppContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.account.DiscoveryTarget
import app.account.ProfileMapping
import app.auth.GameSession
import app.gaming.profile.StatusMapper2
import app.lifecycle.GameWorkflowBase
import app.session.result.NgpAccessError
import app.session.result.NgpAccessResponse
import logging.SignInObserver
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

class OnlineCheckAccessWorkflow(
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    clLogger: SignInObserver,
    postLoginNavigationManager: PostLoginNavigationManager,
    gameSession: GameSession,
    requestId: String
) : GameWorkflowBase(
    gameAppContext,
    netflixPlatform,
    userAgent,
    clLogger,
    postLoginNavigationManager,
    gameSession,
    requestId
) {

    suspend fun checkPlayerAccess(): FetchContinuation {
        // The connected or offline choice is made once, up front; the connected path can still end
        // in checkOfflineAccess through its network-error fallback.
        val fetchContinuation: FetchContinuation = if (SharedLogoutPolicy.isOnlineAllowed(gameAppContext.platformContext)) {
            checkConnectedAccess()
        } else {
            checkOfflineAccess()
        }

        // Only error statuses produce the error event, while the end event below is sent for every
        // result, so a failed check logs two events.
        if (fetchContinuation.status.isError) {
            clLogger.logEvent(
                PlayerAccessCheckError(
                    1L,
                    SystemClock.elapsedRealtime() - startTimeMillis,
                    requestId,
                    ErrorType.auth,
                    ErrorDetails(
                        fetchContinuation.status.statusCode.name,
                        fetchContinuation.status.statusCode.value.toString(),
                        false,
                        null,
                        null
                    ),
                    gameSession.currentSessionId
                )
            )
        }

        // Elapsed time uses the monotonic elapsedRealtime clock, so a wall-clock change does not
        // skew it; with startTimeMillis 10_000 and now 10_450 the event reports 450 ms.
        clLogger.logEvent(
            PlayerAccessCheckEnd(
                fetchContinuation.state == PlayerAccessState.PLAYER_ACCESS_OK,
                fetchContinuation.traceId,
                fetchContinuation.flag,
                1L,
                fetchContinuation.status.statusCode.value.toString(),
                fetchContinuation.status.statusCode.name,
                SystemClock.elapsedRealtime() - startTimeMillis,
                requestId,
                gameSession.currentSessionId
            )
        )

        return fetchContinuation
    }

    fun checkOfflineAccess(): FetchContinuation {
        // Requires userAgent to be a UserAgentImpl; any other implementation makes this cast throw
        // ClassCastException.
        val userAgentImpl = userAgent as UserAgentImpl
        Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline ${userAgentImpl.userStateHolder.userState}")
        return when (userAgentImpl.userStateHolder.userState) {
            // Offline, a plain sign-in and a forced profile selection are treated the same; every
            // other state fails with NO_CONNECTIVITY below.
            UserAgent.UserState.SIGNED_IN,
            UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE -> {
                // A missing offline permission provider skips the expiry check and falls through
                // to the expired-token result.
                val provider = gameSession.offlinePermissionProvider
                if (provider != null) {
                    // The stored value is in seconds, and the -1 default marks a missing entry
                    // rather than a real expiry.
                    val expiryDate = PreferenceStore.getLong(
                        provider.offlineConfig.contextHolder.context,
                        "pref_ngp_offline_gameplay_expiry_date_seconds",
                        -1L
                    )
                    if (expiryDate == -1L) {
                        Log.info("GameOfflinePermissionProviderImpl", "No expiry date found for offline token. Can't continue offline.")
                    } else {
                        // Converting to whole seconds truncates, so 4_999_999 ms becomes 4_999 s
                        // before the comparison.
                        val currentTime = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
                        // The comparison is strict: with current time 5_000 and expiry 5_000,
                        // offline play is refused.
                        val canContinueOffline = currentTime < expiryDate
                        Log.info(
                            "GameOfflinePermissionProviderImpl",
                            "Current time: $currentTime, expiry date: $expiryDate. Can continue offline: $canContinueOffline"
                        )
                        if (canContinueOffline) {
                            Log.debug("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline. OfflineAlreadyLoggedIn.")
                            // When the user session is already ready, the player is sent to the
                            // profile gate instead of being granted access directly.
                            if (userAgentImpl.userStateHolder.isSessionReady) {
                                val currentProfile = userAgentImpl.userStateHolder.currentProfile
                                val profileGateReason = when {
                                    // The pin-lock test runs first, so a profile that is both
                                    // pin-locked and incomplete gets the reselection reason.
                                    currentProfile?.isProfilePinLocked() == true -> ProfileGateReason.checkAccessProfileReselectionRequired
                                    ProfileCompleteness.isIncomplete(currentProfile) -> ProfileGateReason.currentProfileIncomplete
                                    else -> ProfileGateReason.unknown
                                }
                                return FetchContinuation(
                                    state = PlayerAccessState.SHOW_PROFILE_GATE,
                                    status = StatusConstants.OK,
                                    extra = null,
                                    profileGateReason = profileGateReason,
                                    flag = true,
                                    traceId = null
                                )
                            }
                            return FetchContinuation(
                                state = PlayerAccessState.PLAYER_ACCESS_OK,
                                status = StatusConstants.OK,
                                extra = "OfflineAlreadyLoggedIn",
                                profileGateReason = null,
                                flag = true,
                                traceId = null
                            )
                        }
                    }
                }
                // This error is reached in three cases: no provider, no stored expiry, or an
                // expiry that is not after the current time.
                FetchContinuation(
                    state = PlayerAccessState.SHOW_ERROR,
                    status = StatusConstants.NGP_OFFLINE_TOKEN_EXPIRED,
                    extra = null,
                    profileGateReason = null,
                    flag = true,
                    traceId = null
                )
            }

            else -> {
                // The offline path cannot sign a user in, so any state other than the two
                // signed-in ones ends here with a connectivity error.
                Log.warn("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess offline. SdkInitFailed.")
                FetchContinuation(
                    state = PlayerAccessState.SHOW_ERROR,
                    status = StatusConstants.NO_CONNECTIVITY,
                    extra = null,
                    profileGateReason = null,
                    flag = true,
                    traceId = null
                )
            }
        }
    }

    suspend fun checkConnectedAccess(): FetchContinuation {
        Log.debug("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess connected ${userAgent.userState}")
        // The NOT_SIGNED_IN and SIGNED_IN branches yield a value here; the force-select-profile
        // branch returns from the function, so the offline fallback below applies to the
        // startSsoFlow and checkNgpAccess results.
        var result: FetchContinuation = when (userAgent.userState) {
            UserAgent.UserState.NOT_SIGNED_IN -> {
                Log.debug("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess NotSignedIn. Start login flow...")
                // Whatever the sign-in flow returns is still subject to the network-error fallback
                // below.
                userAgent.startSsoFlow()
            }

            UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE -> {
                val provider = gameSession.offlinePermissionProvider
                if (provider != null) {
                    val offlineConfig = provider.offlineConfig
                    // The suggestion is cleared in memory and in preferences before logging out,
                    // so it triggers one logout and is not repeated on the next check.
                    if (offlineConfig.logoutSuggested) {
                        offlineConfig.logoutSuggested = false
                        PreferenceStore.putBoolean(offlineConfig.context, "pref_ngp_logout_suggested", false)
                        // commit persists the cleared flag, so a restart does not bring the
                        // suggestion back.
                        PreferenceStore.commit(offlineConfig.context)
                        Log.debug("nf_OnlineCheckAccessWorkflow", "force logout performed on SignedInForceSelectProfile")
                        //start regular logout flow
                        return requestNgpLogout()
                    }
                }
                // Without a pending logout suggestion, forced profile selection goes through the
                // shared-logout check instead of a session fetch.
                return checkSharedLogoutNoProfile()
            }

            UserAgent.UserState.SIGNED_IN -> {
                val provider = gameSession.offlinePermissionProvider
                if (provider != null) {
                    val offlineConfig = provider.offlineConfig
                    if (offlineConfig.logoutSuggested) {
                        offlineConfig.logoutSuggested = false
                        PreferenceStore.putBoolean(offlineConfig.context, "pref_ngp_logout_suggested", false)
                        PreferenceStore.commit(offlineConfig.context)
                        Log.debug("nf_OnlineCheckAccessWorkflow", "force logout performed on SignedIn")
                        //start regular logout flow
                        return requestNgpLogout()
                    }
                }
                Log.debug("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess SignedIn")
                // The tag "onlineSignedIn" is carried into the result's extra field on both
                // success and error responses.
                checkNgpAccess("onlineSignedIn")
            }
        }
        //if for any reason we got network error, also try offline check access here
        if (result.state == PlayerAccessState.TRY_OFFLINE_ON_NETWORK_ERROR) {
            Log.debug("nf_OnlineCheckAccessWorkflow", "CheckAccess network error, try check access offline")
            // The offline result replaces the online one entirely, including its status and its
            // flag, which is true on every result built by checkOfflineAccess and false on those
            // built by the connected helpers.
            result = checkOfflineAccess()
        }
        return result
    }

    suspend fun checkSharedLogoutNoProfile(): FetchContinuation {
        // A positive shared-logout check wins; otherwise the user is always sent to the profile
        // gate with the incomplete-profile reason, whatever the actual profile is.
        val shouldLogout = userAgent.performSharedLogoutCheck()
        Log.info("nf_OnlineCheckAccessWorkflow", "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
        return if (!shouldLogout) {
            Log.info("nf_OnlineCheckAccessWorkflow", "checkPlayerAccess SignedInForceSelectProfile, start profile gate")
            FetchContinuation(
                PlayerAccessState.SHOW_PROFILE_GATE,
                StatusConstants.OK,
                null,
                ProfileGateReason.currentProfileIncomplete,
                false,
                null
            )
        } else {
            // The logout result is only logged; the returned state is PLAYER_ACCESS_LOST with an
            // OK status whatever it is.
            val logoutResult = userAgent.requestSharedLogout()
            Log.debug("nf_OnlineCheckAccessWorkflow", "Shared logout result $logoutResult")
            FetchContinuation(
                PlayerAccessState.PLAYER_ACCESS_LOST,
                StatusConstants.OK,
                "Shared logout",
                null,
                false,
                null
            )
        }
    }

    suspend fun requestNgpLogout(): FetchContinuation {
        // As in the shared logout, the outcome here is only logged, and the returned continuation
        // is fixed.
        val logoutResult = userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NGP_LOGOUT)
        Log.debug("nf_OnlineCheckAccessWorkflow", "Shared logout result $logoutResult")
        return FetchContinuation(
            PlayerAccessState.PLAYER_ACCESS_LOST,
            StatusConstants.OK,
            "Logout suggested",
            null,
            false,
            null
        )
    }

    suspend fun checkNgpAccess(extra: String): FetchContinuation {
        Log.verbose("nf_OnlineCheckAccessWorkflow", "checkSharedLogoutAndNgpAccess $extra")
        // The shared-logout check runs before fetchSession, so a forced logout never makes the
        // session request.
        val userAgentLogout = userAgent.performSharedLogoutCheck()
        if (userAgentLogout) {
            Log.debug("nf_OnlineCheckAccessWorkflow", "Shared logout result ${userAgent.requestSharedLogout()}")
            return FetchContinuation(
                PlayerAccessState.PLAYER_ACCESS_LOST,
                StatusConstants.OK,
                "Forced logout",
                null,
                false,
                null
            )
        } else {
            return when (val result = gameSession.fetchSession(requestId = requestId)) {
                is NgpAccessResponse -> {
                    // A response with no status code is treated as UNKNOWN, which maps to
                    // SHOW_ERROR below.
                    var status = result.status.statusCode ?: StatusCode.UNKNOWN
                    var limitStatusError: StatusError? = null
                    // A denied error overrides the response status with the code mapped from the
                    // token error's code and message.
                    result.deniedError?.let { deniedError ->
                        status = StatusMapper2.statusFromNgpTokenError(deniedError.code, deniedError.message).statusCode
                    }
                    // The limit error is applied after the denied error, so when both are present
                    // it wins; with reason TOKENS_EXCEEDED the final status is TOKENS_EXCEEDED.
                    result.limitError?.let { limitError ->
                        val reason = limitError.reason
                        val message = limitError.message
                        val limitStatus = when (reason) {
                            "ONLINE_SLOTS_EXCEEDED" -> StatusError(StatusCode.ONLINE_SLOTS_EXCEEDED)
                            "TOKENS_EXCEEDED" -> StatusError(StatusCode.TOKENS_EXCEEDED)
                            "NO_SLOTS_AVAILABLE" -> StatusError(StatusCode.NO_SLOTS_AVAILABLE)
                            else -> StatusError(StatusCode.UNKNOWN_LIMIT_ERROR)
                        }
                        // The server message is shown only when one is present; otherwise the
                        // status keeps its default display settings.
                        if (message != null) {
                            limitStatus.displayMessage = message
                            limitStatus.showMessage = true
                        }
                        status = limitStatus.statusCode
                        // The full limit status is kept so that its display message and show flag
                        // reach the returned continuation, not only its code.
                        limitStatusError = limitStatus
                    }
                    // StatusCode ordinals: 96 and 97 mean access lost, 101 profile gate, 149 access granted
                    var playerAccessState = when (status.ordinal) {
                        // These branches match on StatusCode ordinals, so they depend on the
                        // enum's declaration order; any code not listed, UNKNOWN included, becomes
                        // SHOW_ERROR.
                        96, 97 -> PlayerAccessState.PLAYER_ACCESS_LOST
                        101 -> PlayerAccessState.SHOW_PROFILE_GATE
                        149 -> PlayerAccessState.PLAYER_ACCESS_OK

                        else -> PlayerAccessState.SHOW_ERROR
                    }
                    val userAgentImpl = userAgent as UserAgentImpl
                    // Granted access with a ready user session becomes a profile gate, the same
                    // rule the offline path applies.
                    if (playerAccessState == PlayerAccessState.PLAYER_ACCESS_OK && userAgentImpl.userStateHolder.isSessionReady) {
                        playerAccessState = PlayerAccessState.SHOW_PROFILE_GATE
                    } else if (playerAccessState == PlayerAccessState.PLAYER_ACCESS_OK) {
                        val navigationManager = postLoginNavigationManager as PostLoginNavigationManagerImpl
                        // Discovery is consulted only while it has not been handled; after that,
                        // granted access stays PLAYER_ACCESS_OK.
                        if (!navigationManager.discoveryHandled) {
                            val disovery = ProfileMapping.discoveryTargetForRegion(
                                navigationManager.accountStore.state.value.account().region()
                            )
                            // Targets other than HOME and PROFILE_GATE leave the state as
                            // PLAYER_ACCESS_OK.
                            if (disovery == DiscoveryTarget.HOME) {
                                playerAccessState = PlayerAccessState.SHOW_DISCOVERY_HOME
                            } else if (disovery == DiscoveryTarget.PROFILE_GATE) {
                                playerAccessState = PlayerAccessState.SHOW_DISCOVERY_PROFILE_GATE
                            }
                        }
                    }

                    // Without a limit error, a fresh status is built from the final code, which
                    // may come from the response or from the denied-error mapping.
                    val statusError = limitStatusError ?: StatusError(status)
                    val currentProfile = userAgentImpl.userStateHolder.currentProfile
                    // The gate reason is computed for every state, not just the profile gate, so a
                    // granted result can still carry one.
                    val profileGateReason = when {
                        currentProfile?.isProfilePinLocked() == true -> ProfileGateReason.checkAccessProfileReselectionRequired
                        ProfileCompleteness.isIncomplete(currentProfile) -> ProfileGateReason.currentProfileIncomplete

                        else -> ProfileGateReason.unknown
                    }
                    // The response's trace id is passed on so that the end event in
                    // checkPlayerAccess can report it.
                    FetchContinuation(
                        state = playerAccessState,
                        status = statusError,
                        extra = extra,
                        profileGateReason = profileGateReason,
                        flag = false,
                        traceId = result.traceId
                    ).also {
                        Log.debug("nf_OnlineCheckAccessWorkflow", "checkNgpAccess: $it")
                    }
                }

                is NgpAccessError -> {
                    // Only network failures are routed to the offline fallback in
                    // checkConnectedAccess; all other errors go straight to SHOW_ERROR.
                    val nextStep = if (NetworkErrorChecker.isNetworkError(result.status.statusCode)) {
                        PlayerAccessState.TRY_OFFLINE_ON_NETWORK_ERROR
                    } else {
                        PlayerAccessState.SHOW_ERROR
                    }
                    Log.debug("nf_OnlineCheckAccessWorkflow", "checkNgpAccess: onGameCheckAccessError ${result.status.statusCode} nextState: $nextStep")
                    // The error's own status is passed through unchanged, so the logged error
                    // event reports its code and name.
                    FetchContinuation(
                        state = nextStep,
                        status = result.status,
                        extra = extra,
                        profileGateReason = null,
                        flag = false,
                        traceId = result.traceId
                    )
                }
            }
        }
    }

    companion object
}
