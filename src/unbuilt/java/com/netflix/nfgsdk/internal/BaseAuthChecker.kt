/*
 * Base for checkers that decide whether the current user may proceed, holding the platform, user
 * agent, game session and game app context that subclasses consult in checkUserAuth.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.g.ParseError as GameSession

abstract class BaseAuthChecker(
    context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: GameSession
) {
    /**
     * Receives a nullable status code plus a reason label for logging.
     */
    interface AuthCallback {
        fun onCheckUserAuth(statusCode: StatusCode?, logReason: String)
    }

    protected val gameAppContext: GameAppContext
    protected val netflixPlatform: NetflixPlatform
    protected val userAgent: UserAgent
    protected val gameSession: GameSession
    abstract fun checkUserAuth(callback: AuthCallback)

    init {
        this.gameAppContext = gameAppContext
        this.netflixPlatform = netflixPlatform
        this.userAgent = userAgent
        this.gameSession = gameSession
    }
}
