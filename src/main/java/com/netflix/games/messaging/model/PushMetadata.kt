package com.netflix.games.messaging.model

/**
 * What a push consent registration tells the server besides the token and the game's version:
 * the SDK's version, whether messaging easy mode is on, and the player's notification settings.
 */
data class PushMetadata(
    val sdkVersion: String,
    val isEasyModeEnabled: Boolean,
    val isAlertEnabled: Boolean,
    val isBadgeEnabled: Boolean,
    val isSoundEnabled: Boolean,
    val isVibrateEnabled: Boolean,
)
