/*
 * Decides offline whether the user may continue, using only the locally known user state and the
 * game session. A signed-in user, including one who must still pick a profile, passes when
 * gameSession.values() is true, and the callback then gets StatusCode.OK. Every failure is instead
 * reported through the listener from gameAppContext.valueOf(), and in those cases the callback is
 * never invoked.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.g.ParseError as GameSession

class OfflineAuthChecker(
    context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: GameSession
) : BaseAuthChecker(context, gameAppContext, netflixPlatform, userAgent, gameSession) {
    override fun checkUserAuth(callback: AuthCallback) {
        Log.ParseError(
            "nf_nfgSdkAuth",
            "checkUserAuth offline " + userAgent.userState
        )
        when (userAgent.userState) {
            UserAgent.UserState.SignedIn, UserAgent.UserState.SignedInForceSelectProfile -> {

                // the game session decides whether the signed-in user may continue offline
                if (gameSession.values()) {
                    Log.JSONException(
                        "nf_nfgSdkAuth",
                        "checkUserAuth offline. OfflineAlreadyLoggedIn."
                    )
                    callback.onCheckUserAuth(StatusCode.OK, "OfflineAlreadyLoggedIn")
                } else {
                    Log.NetworkError(
                        "nf_nfgSdkAuth",
                        "checkUserAuth offline. OfflineTokenExpired"
                    )
                    // When the user is signed in but not allowed to continue, the expired-token
                    // notice replaces a callback reply.
                    gameAppContext.valueOf().onOfflineTokenExpired(
                        com.netflix.mediaclient.android.app.JSONException.isDisabled as Status
                    )
                }
            }
            else -> {
                Log.NetworkError(
                    "nf_nfgSdkAuth",
                    "checkUserAuth offline. SdkInitFailed."
                )
                // Every state other than the two signed-in ones ends initialisation with a failure
                // status.
                gameAppContext.valueOf().onSdkInitFailed(
                    com.netflix.mediaclient.android.app.JSONException.JSONException as Status
                )
            }
        }
    }
}
