package com.netflix.games.progression.achievements.db

/**
 * How an achievement is earned: reaching its goal, or a stat passing its threshold
 * (stat_name, stat_threshold_value). Stored by ordinal.
 */
enum class AchievementType {
    GOAL_BASED,
    STAT_BASED
}
