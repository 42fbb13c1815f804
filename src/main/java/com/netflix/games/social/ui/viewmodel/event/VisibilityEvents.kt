package com.netflix.games.social.ui.viewmodel.event

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the online visibility screen asks of its view model. */
sealed interface VisibilityUiEvent : UiEvent {
    data class SettingSelected(val setting: OnlineVisibilitySetting) : VisibilityUiEvent
}

/** What the online visibility screen logs: the setting picked ([value]) on the view [action]. */
sealed interface VisibilityClEvent : ClEvent {
    data class Interaction(val value: OnlineVisibilitySetting, val action: AppView) : VisibilityClEvent
}
