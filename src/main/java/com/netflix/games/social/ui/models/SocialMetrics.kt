package com.netflix.games.social.ui.models

/** The counts the social entry points show: friends, friends available now, and pending requests. */
data class SocialMetrics(
    val friends: Int,
    val available: Int,
    val requests: Int,
)
