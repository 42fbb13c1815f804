package com.netflix.games.achievements.db

/** The legacy achievement entry's type (goal or stat based) is the achievement type the built generation stores. */
typealias Request = com.netflix.games.progression.achievements.db.AchievementType
