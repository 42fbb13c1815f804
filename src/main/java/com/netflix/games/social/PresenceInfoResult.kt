package com.netflix.games.social

import com.netflix.games.Error

/** One player's presence, or the error that kept it. */
data class PresenceInfoResult(
    val presenceInfo: PresenceInfo?,
    val error: Error?,
)
