package com.netflix.games.player.access

/** The player who has access: the player id and membership. */
data class PlayerAccessInfo(
    val ucid: String,
    val membershipStatus: MembershipStatus,
) {
    val playerId: String get() = ucid
}
