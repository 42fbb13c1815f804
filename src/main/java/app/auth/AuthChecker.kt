/*
 * Runs the NGP access check for the logged-in profile and turns the response into stored tokens,
 * analytics events and follow-up work. checkAuth sends the current gamer access token and the last
 * stored NGP token through NetworkCallback. A TokenRenewResult has its new token, expiry and
 * renewed access token written back before any error is examined. A limit error becomes a specific
 * StatusResult handed to a launched coroutine, while a denial is mapped by StatusMapper2 and
 * either requests logout or launches a session job. Callers get the network response back, or a
 * NOT_LOGGED_IN error when no user is logged in.
 */
package app.auth

import app.gaming.profile.StatusMapper2
import app.session.request.NetworkCallback
import app.session.result.NgpAccessResponse
import app.session.result.StatusError
import app.session.result.TokenRenewResult
import com.netflix.mediaclient.android.app.StatusConstants
import app.status.StatusResult
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.AuthCheckFailed
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.launch

/**
 * Keeps only a SessionScope built from the constructor arguments, and checkAuth reaches every
 * collaborator through it.
 */
class AuthChecker(
    context: PlatformClientContext,
    agent: UserAgent,
    actionHost: ActionHost,
    connectionStatus: ConnectionStatus,
    playerAccessState: PlayerAccessState
) {

    /**
     * Also serves as the coroutine scope for the follow-up jobs: handler.launch returns at once,
     * so checkAuth never waits for them.
     */
    val handler = SessionScope(context, agent, actionHost, playerAccessState, connectionStatus)

    /**
     * Checks NGP access for the current profile, stores a renewed token and reacts to limit or denial errors.
     */
    suspend fun checkAuth(request: String): NgpAccessResponse {
        Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
        // Returns before any stored token is read or any request is made.
        if (!handler.userAgent.isUserLoggedIn) {
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt(""))
            return StatusError(
                status = StatusConstants.NOT_LOGGED_IN
            )
        }
        // Null when there is no current profile or it has no gamer token, and the null is still
        // passed to the request.
        val accessToken = handler.userAgent.getCurrentProfile()?.gamerAccessToken
        // Falls back to an empty string when no NGP token has been stored yet.
        val storedNgpToken = PreferenceStore.getString(
            handler.dataStore.context,
            StringCipher.decrypt(""),
            ""
        )

        val tokenResult: NgpAccessResponse =
            NetworkCallback(handler.userAgent, request, storedNgpToken, accessToken).execute()

        Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + tokenResult)
        // Only a renewed-token response is saved and checked for errors; other non-error response
        // types go straight to the final return.
        if (tokenResult is TokenRenewResult) {
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + tokenResult)
            // The token is saved even when the same response carries a limit or denied error, so
            // the next check sends the renewed token.
            PreferenceStore.putString(
                handler.dataStore.context,
                StringCipher.decrypt(""),
                tokenResult.ngpToken
            )


            // The expiry is optional; when it is absent, the expiry stored earlier stays in place.
            tokenResult.ngpTokenExpiryEpochSeconds?.let {
                PreferenceStore.putLong(handler.cache.context,
                    StringCipher.decrypt(""),
                    it.toLong()
                )
            };


            tokenResult.renewedAccessToken?.let { handler.userAgent.onGamerAccessTokenRenewed(it) }
            // A limit error is handled before a denied error, and the success event is logged only
            // when neither is present.
            if (tokenResult.limitError != null) {
                val error = tokenResult.limitError;
                val name = error.reason;
                val limitReason = error.localizedMessage;
                // Example: a reason that matches none of the three names yields NGP_LIMIT_ERROR;
                // if localizedMessage is non-null, that text becomes the detail and hasDetail is
                // set.
                val statusFromReason = when (name) {
                    StringCipher.decrypt("")-> {
                        StatusResult(StatusCode.NGP_ACCESS_LIMIT_REACHED)
                    }
                    StringCipher.decrypt("") -> {
                        StatusResult(StatusCode.NGP_ACTIVATION_LIMIT_REACHED)
                    }
                    StringCipher.decrypt("") -> {
                        StatusResult(StatusCode.NGP_USAGE_LIMIT_REACHED)
                    }
                    else -> {
                        StatusResult(StatusCode.NGP_LIMIT_ERROR)
                    }
                }
                if (limitReason != null) {
                    statusFromReason.detail = limitReason
                    statusFromReason.hasDetail = true
                }
                val eventTraceId = handler.sessionState.traceId();
                val details = ErrorDetails(
                    statusFromReason.detail,
                    statusFromReason.code.toString(),
                    true,
                    null,
                    null
                )
                Logger.INSTANCE.logEvent(AuthCheckFailed(eventTraceId))
                Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.identity, details, eventTraceId))
                // The limit status goes to a launched coroutine, and checkAuth falls through to
                // return the same response without waiting.
                val closeLambda = CompleteLimitExceededAction(handler, statusFromReason);
                handler.launch(block = PlaybackSession(closeLambda))
            } else if (tokenResult.deniedError != null) {

                val deniedError = tokenResult.deniedError;
                // The status comes from the denial's action name together with its localized
                // message.
                val status = StatusMapper2.statusFromName(deniedError.action, deniedError.localizedMessage)
                val eventTraceId = handler.sessionState.traceId();
                Logger.INSTANCE.logEvent(AuthCheckFailed(eventTraceId))
                val details = ErrorDetails(
                    status.message,
                    status.statusCode.toString(),
                    true,
                    null,
                    null
                )
                val eventTraceId2 = handler.sessionState.traceId();
                Logger.INSTANCE.logEvent(AuthCheckFailed(eventTraceId2))
                Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.identity, details, eventTraceId2))
                // Only DENIED and REVOKED log the user out directly; every other code launches a
                // job that carries the session, and sometimes the mapped status as well.
                when (status.statusCode) {
                    StatusCode.NGP_ACCESS_DENIED, StatusCode.NGP_ACCESS_REVOKED -> {
                        handler.userAgent.requestNgpAccessLogout(UserAgent.LogoutReason.NgpAccessDeniedLogout)
                    }
                    StatusCode.NGP_ACCESS_EXPIRED -> {
                        val lifecycleListener = LifecycleListener(handler);
                        handler.launch(block = PlaybackSession(lifecycleListener))
                    }
                    StatusCode.NGP_ACCESS_BLOCKED, StatusCode.NGP_ACCESS_RESTRICTED, StatusCode.NGP_ACCESS_UNAVAILABLE -> {
                        val fetchHandshakeContinuation = FetchHandshakeContinuation(handler,status);
                        handler.launch(block = PlaybackSession(fetchHandshakeContinuation))
                    }
                    else -> {
                        val reconnectJob = ReconnectJob(handler, status);
                        handler.launch(block = PlaybackSession(reconnectJob))
                    }
                }

                // Returns early, so the success event in the final else branch is skipped.
                return tokenResult
            } else {
                val traceId = handler.sessionState.traceId();
                Logger.INSTANCE.logEvent(AuthCheckSucceeded(traceId))
            }

        } else if (tokenResult is StatusError) {
            // A StatusError response is only logged; no stored token or other state is changed.
            Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + tokenResult.status.getStatusCode())
        }
        return tokenResult
    }

    companion object {
    }

}
