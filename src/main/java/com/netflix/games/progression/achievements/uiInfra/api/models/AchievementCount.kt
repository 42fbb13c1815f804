/*
 * Pairs how many achievements are unlocked with the total count.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

data class AchievementCount(val unlocked: Int, val total: Int)
