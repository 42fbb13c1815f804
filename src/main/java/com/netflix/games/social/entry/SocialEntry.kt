package com.netflix.games.social.entry

import com.netflix.games.social.db.SocialRelationship

/** One player in the current profile's stored social data: who they are and how they relate. */
data class SocialEntry(
    val playerId: String,
    val handle: String?,
    val relationship: SocialRelationship,
)
