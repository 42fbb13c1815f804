package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** What an achievements list shows: its achievements, and whether the player is offline. */
data class AchievementsState(
    val achievements: List<Achievement> = emptyList(),
    val offline: Boolean = false,
)
