package com.netflix.games.social.ui.models

/** Player's current availability. */
enum class Availability {
    Available,
    Away,
    /**
     * Default status of SocialPlayer when no presence has been mapped.
     */
    NA,
}
