/*
 * Logs guest welcome screen events: a billboard impression with static image tracking, and
 * navigate sessions for the play-as-guest and sign-in buttons. The play-as-guest session returned
 * at its start is passed back to either the success method or the failure method, which ends it.
 */
package com.netflix.mediaclient.ui.auth.welcome.guestmode

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

class WelcomeGuestClImpl(
    private val logger: ClLogger = DefaultClLogger()
) : WelcomeGuestCl {

    override fun logBillboardImpression() {
        logger.logEvent(
            Presented(
                null,
                AppView.billboard,
                true,
                WelcomeGuestBillboardTrackingInfo(type = "game", parentView = "nmLanding", imageKey = "static")
            )
        )
    }

    override fun logPlayAsGuestSessionStart(): Session {
        val actionSession: Session = Navigate(
            AppView.playAsGuestButton,
            AppView.nmLanding,
            null,
            null
        )
        // Session calls go through the static Logger, while only the impression uses the injected
        // logger.
        Logger.startSession(actionSession)
        return actionSession
    }

    override fun logPlayAsGuestCSessionSuccessful(session: Session) {
        // On success, the session is ended by its id alone.
        Logger.endSession(session.id)
    }

    override fun logPlayAsGuestCSessionFailed(session: Session, errorCode: String) {
        // On failure, the session is ended by wrapping it with the error code in an ActionFailed
        // event.
        Logger.endSession(ActionFailed(session, errorCode))
    }

    override fun logSignIn() {
        Logger.startSession(Navigate(AppView.signInButton, AppView.nmLanding, null, null))
    }
}
