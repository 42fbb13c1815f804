package com.netflix.games.player.access

/**
 * Membership of the current player, as the UI reads it (UserType.toMembershipStatus).
 */
enum class MembershipStatus {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
}
