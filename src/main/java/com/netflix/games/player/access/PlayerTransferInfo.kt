package com.netflix.games.player.access

/** A guest's progress moving to a member: the member's player id, the guest's and whether it came from a guest. */
data class PlayerTransferInfo(
    val memberPlayerId: String,
    val guestPlayerId: String?,
    val transferFromGuest: Boolean,
)
