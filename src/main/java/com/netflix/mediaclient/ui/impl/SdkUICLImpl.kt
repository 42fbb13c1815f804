/*
 * Turns each menu-button event into a single cl Logger event. The show and hide API calls become
 * debug events tagged with the API name, a tap becomes a Selected event, and the welcome header
 * becomes a Presented event.
 */
package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import org.json.JSONObject

/** Logs the menu button's events to the cl Logger: shown, hidden, selected, welcome shown. */
object SdkUICLImpl : SdkUICL {
    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(DebugEvent(JSONObject().put("api", "showNetflixAccessButton")))
    }

    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(DebugEvent(JSONObject().put("api", "hideNetflixAccessButton")))
    }

    override fun logNetflixAccessButtonClicked() {
        // The arguments list the menu view first and the game UI second; the Presented event below
        // takes them in the opposite order.
        Logger.logEvent(Selected(AppView.netflixGameMenu, AppView.netflixGameUi, CommandValue.SelectCommand, null))
    }

    override fun logNetflixAccessButtonWelcomeMessageShown() {
        Logger.logEvent(Presented(AppView.netflixGameUi, AppView.netflixGameMenu, false, null))
    }
}
