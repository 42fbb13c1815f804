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

    /**
     * The relationship after an invite, accept, removal or block event: an invite meeting an
     * invite the other way becomes a mutual invite; any other event gives the event's relationship.
     */
    fun onRelationshipEvent(event: SocialRelationship): SocialRelationship =
        when {
            this == OUTGOING_INVITE && event == INCOMING_INVITE -> MUTUAL_INVITE
            this == INCOMING_INVITE && event == OUTGOING_INVITE -> MUTUAL_INVITE
            else -> event
        }

    /** Rejecting an invite drops the incoming side; the own invite of a mutual one stays. */
    fun onRejectInvite(): SocialRelationship =
        when (this) {
            INCOMING_INVITE -> NONE
            MUTUAL_INVITE -> OUTGOING_INVITE
            else -> this
        }

    companion object {
        val valueTypeMap: Map<Int, SocialRelationship> = entries.associateBy { it.value }
    }
}
