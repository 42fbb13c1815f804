/*
 * Turns user actions and navigation on the moderation screen into logging events and hands them
 * all to one ClLogger, which is a new DefaultClLogger when none is passed. Each button press
 * becomes a single Selected event that places the button's view under the given parent view.
 * Navigation is tracked as a session: logNavigateStart opens a Navigate session and returns it,
 * and the caller passes that same object to logNavigateEnd or logNavigateFailed to close it.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider

class ModerationCLImpl(
    private val logger: ClLogger = DefaultClLogger()
) : ModerationCL {
    override fun logModerationAcknowledgementButtonPressed(parentView: AppView) {
        logger.logEvent(
            Selected(
                AppView.gameAcknowledgeModerationButton,
                parentView,
                CommandValue.SelectCommand,
                null
            )
        )
    }

    override fun logViewCommunityGuidelinesButtonPressed(parentView: AppView) {
        logger.logEvent(
            Selected(
                AppView.communityGuideline,
                parentView,
                CommandValue.SelectCommand,
                null
            )
        )
    }

    /**
     * Unlike the other two button logs, the back press is recorded with BackCommand instead of
     * SelectCommand.
     */
    override fun logBackButtonPressed(parentView: AppView) {
        logger.logEvent(
            Selected(
                AppView.backButton,
                parentView,
                CommandValue.BackCommand,
                null
            )
        )
    }

    override fun logNavigateStart(
        appView: AppView,
        parentView: AppView,
        commandValue: CommandValue
    ): Session {
        val session = Navigate(
            appView,
            parentView,
            commandValue,
            null
        )
        logger.startSession(session)
        // The session is returned because the end and failure logs need the same object to close
        // it.
        return session
    }

    override fun logNavigateEnd(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    override fun logErrorOccurred(errorType: ErrorType, reason: String) {
        // Only the reason text is filled in; the other ErrorDetails fields stay null or false.
        val data = ErrorDetails(
            reason,
            null,
            false,
            null,
            null
        )
        logger.logEvent(
            ErrorOccurred(
                null,
                errorType,
                null,
                data,
                null,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * The error event is logged before the session is closed with ActionFailed carrying the same
     * reason. The error type is always internalServer, whatever caused the failure.
     */
    override fun logNavigateFailed(session: Session, reason: String) {
        logErrorOccurred(ErrorType.internalServer, reason)
        logger.endSession(
            ActionFailed(
                session,
                reason
            )
        )
    }
}
