/*
 * Holds the categories an achievement listing is filtered by, empty by default.
 */
package com.netflix.games.progression.achievements.uiInfra.api

import com.netflix.games.progression.achievements.uiInfra.api.models.Category

data class AchievementFilter(
    val categories: List<Category> = emptyList(),
)
