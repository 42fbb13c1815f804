/*
 * Lists the moderation screen's logging calls: button presses tagged with the screen's AppView,
 * navigation sessions that are started and then ended or failed, and errors.
 */
package com.netflix.mediaclient.ui.moderation

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.game.ErrorType

/** The moderation screen's client-logging events (ModerationCLImpl logs them). */
interface ModerationCL {
    fun logModerationAcknowledgementButtonPressed(parentView: AppView)

    fun logViewCommunityGuidelinesButtonPressed(parentView: AppView)

    fun logBackButtonPressed(parentView: AppView)

    /**
     * Returns the Session that logNavigateEnd or logNavigateFailed later closes; acknowledge pairs
     * them this way.
     */
    fun logNavigateStart(appView: AppView, parentView: AppView, commandValue: CommandValue): Session

    fun logNavigateEnd(session: Session)

    fun logErrorOccurred(errorType: ErrorType, reason: String)

    fun logNavigateFailed(session: Session, reason: String)
}
