/*
 * Event sent when an online visibility setting is selected, carrying that setting with the parent
 * AppView.
 */
package com.netflix.games.social.ui.viewmodel.event

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent

sealed interface VisibilityEvent: ClEvent {
    data class SelectVisibility(
        val onlineVisibilitySetting: OnlineVisibilitySetting,
        val parentView: AppView
    ): VisibilityEvent
}
