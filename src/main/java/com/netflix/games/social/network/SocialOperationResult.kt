package com.netflix.games.social.network

/** The outcome of a social action on another player, once the server accepted it. */
data class SocialOperationResult(
    val playerId: String,
)
