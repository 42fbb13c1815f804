/*
 * Turns the presentation and selection of social notifications into CL events and passes them to a
 * ClLogger, which defaults to ClLoggerImpl.
 */
package com.netflix.games.social.notification

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.SocialNotificationPresented
import com.netflix.cl.model.event.discrete.game.SocialNotificationSelected
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl

/**
 * The logger is a constructor parameter with a default, so another ClLogger can be supplied.
 */
class ClSocialNotificationLogger(private val logger: ClLogger = ClLoggerImpl()) : SocialNotificationLogger {
    override fun logPresented(uiScreen: AppView, uiLabel: String, profileGuid: String?) {
        logger.logEvent(SocialNotificationPresented(uiScreen.name, uiLabel, profileGuid))
    }

    override fun logSelected(uiScreen: AppView, uiLabel: String, profileGuid: String?) {
        // Unlike logPresented, adds SelectCommand; the screen is sent by its enum name.
        logger.logEvent(SocialNotificationSelected(CommandValue.SelectCommand, uiScreen.name, uiLabel, profileGuid))
    }
}
