package com.netflix.games.achievements.uiInfra.api.models

import com.netflix.games.progression.achievements.uiInfra.api.models.Category

/** The category of the built achievements models, under the name this generation uses. */
typealias AchievementCategory = Category
