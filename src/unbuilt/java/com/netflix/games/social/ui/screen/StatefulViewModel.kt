/*
 * Extends the base social view model with a counter. Each primary event, secondary event or action
 * that is reported as changed adds one to it. Every override runs the base handler first and only
 * then increments. Collectors therefore see the new count after the base class has handled the
 * event. Loading is always allowed.
 */
package com.netflix.games.social.ui.screen

import com.netflix.cl.model.AppView
import com.netflix.games.social.config.DefaultSocialConfig
import com.netflix.games.social.config.SocialConfig
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.screen.actions.SocialAction
import com.netflix.mediaclient.ui.common.compose.UiEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StatefulViewModel(
    repo: SocialRepo,
    view: AppView,
    config: SocialConfig = DefaultSocialConfig(),
) : BaseSocialViewModel(
        repo,
        view,
        config,
    ) {
    // Starts at zero and counts the changes applied, so each change is a new value.
    private val updates: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Collectors get a read-only view, so only this class can change the count.
     */
    val updateEvents: StateFlow<Int> get() = updates.asStateFlow()

    override fun onPrimaryEvent(
        changed: Boolean,
        event: UiEvent,
    ) {
        super.onPrimaryEvent(changed, event)
        // Unchanged events leave the value alone and emit nothing; three changed events take it
        // from 0 to 3.
        if (changed) updates.value++
    }

    override fun onSecondaryEvent(
        changed: Boolean,
        event: UiEvent,
    ) {
        super.onSecondaryEvent(changed, event)
        if (changed) updates.value++
    }

    override fun onAction(
        changed: Boolean,
        metric: SocialAction,
    ) {
        super.onAction(changed, metric)
        if (changed) updates.value++
    }

    override suspend fun canLoad(): Boolean = true

    companion object
}
