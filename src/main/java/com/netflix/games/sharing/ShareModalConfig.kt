package com.netflix.games.sharing

/** What the share modal shares: a message and a link. */
data class ShareModalConfig(
    val message: String,
    val url: String,
)
