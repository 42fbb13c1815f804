package com.netflix.games.player.access

import com.netflix.mediaclient.Log

/**
 * Re-evaluates the access state when the app comes to the foreground and either shows the
 * Netflix UI or completes a pending moderation activity.
 */
internal suspend fun AccessServiceImpl.handleAppForeground() {
    // The refresh runs only once initialization has completed.
    awaitInitialization()
    val accessState = refreshAccessState("app_foregrounded")
    if (shouldShowNetflixUi(accessState)) {
        Log.info("nf_AccessServiceImpl", "Showing Netflix UI on app foreground")
        showNetflixUi(accessState, false)
    } else if (accessState.state == AccessState.PLAYER_ACCESS_OK) {
        sdkUiApiProvider.get()
            .completeModerationActivity(null)
    }
}
