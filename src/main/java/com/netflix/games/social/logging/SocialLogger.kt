package com.netflix.games.social.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import org.json.JSONObject

/** Client logging of what the player does on the social screens. */
interface SocialLogger {
    /** The player picked [value] on [view]. */
    fun logAction(view: AppView, value: String)
}

/** Logs each action as a presentation of its view whose tracking info names the value picked. */
class DefaultSocialLogger : SocialLogger {
    override fun logAction(view: AppView, value: String) {
        Logger.endSession(Logger.startSession(Presentation(view) { JSONObject().put("value", value) }))
    }
}

/** The value an online visibility setting is logged as. */
fun toLogValue(setting: OnlineVisibilitySetting): String = setting.name
