package com.netflix.games.social.db

/**
 * Why a player is suggested or shown to the current profile.
 */
enum class SocialEvidence {
    NONE,
    SAME_ACCOUNT,
}
