/*
 * Defines a sealed set of immutable event records for social player screens, each carrying its
 * player or section context and the AppView it came from, so a when over SocialEvent can be
 * checked for exhaustiveness.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEvent

sealed interface SocialEvent : ClEvent {

    /**
     * parentView is nullable here and in SocialSelected, but required in the cancelled, closed and
     * card events.
     */
    data class SocialActionSelected(
        val socialPlayer: SocialPlayer,
        val socialAction: SocialAction,
        val parentView: AppView?,
        val appView: AppView
    ) : SocialEvent

    data class SocialActionSelectedCancelled(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent

    data class SocialActionSelectedClosed(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent

    data class SocialPlayerCardPresented(
        val socialPlayer: SocialPlayer,
        val parentView: AppView,
        val appView: AppView
    ) : SocialEvent

    /**
     * sectionType and row together locate the presented player in a sectioned list.
     */
    data class SocialPlayerRowPresented(
        val socialPlayer: SocialPlayer,
        val appView: AppView,
        val sectionType: SectionType,
        val row: Int
    ) : SocialEvent

    /**
     * Only this event carries no SocialPlayer.
     */
    data class SocialSelected(
        val parentView: AppView?,
        val appView: AppView
    ) : SocialEvent
}
