package com.netflix.games.social.ui.viewmodel

/** What a social screen asks of its activity. */
sealed interface SocialUiEvent {
    object Refresh : SocialUiEvent
    object Back : SocialUiEvent
    object Exit : SocialUiEvent
    object Idle : SocialUiEvent
}
