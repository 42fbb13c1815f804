package com.netflix.games.player.access

/**
 * What an access check decided: the player may play, or which screen must be shown first.
 */
enum class AccessState {
    NOT_READY,
    PLAYER_ACCESS_OK,
    PLAYER_ACCESS_LOST,
    SHOW_LOGIN_SCREEN,
    SHOW_PROFILE_GATE,
    SHOW_REGISTRATION_SCREEN,
    SHOW_COPY_LINK,
    SHOW_DISCOVERY_HOME,
    SHOW_DISCOVERY_PROFILE_GATE,
    MODERATION_ENFORCEMENT,
    TRY_OFFLINE_ON_NETWORK_ERROR,
    SHOW_ERROR,
}
