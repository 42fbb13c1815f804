package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialRelationship

/** A player as the social screens list them: id, handle, presence and relation to the player. */
data class SocialItem internal constructor(
    val id: String,
    val handle: String?,
    val relationship: SocialRelationship,
    internal val availability: Availability = Availability.NA,
    val presenceAppTitle: String? = null,
)
