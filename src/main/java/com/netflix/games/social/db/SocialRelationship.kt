package com.netflix.games.social.db

/**
 * A player's relationship to the current profile, stored as [value] in the social database.
 */
enum class SocialRelationship(val value: Int) {
    NONE(0),
    CONNECTED(1),
    INCOMING_INVITE(2),
    OUTGOING_INVITE(3),
    MUTUAL_INVITE(4),
    BLOCKED(5),
    SUGGESTED(6);

    companion object {
        val valueTypeMap: Map<Int, SocialRelationship> = entries.associateBy { it.value }
    }
}
