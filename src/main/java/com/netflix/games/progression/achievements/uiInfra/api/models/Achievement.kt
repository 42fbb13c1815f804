/*
 * Models one achievement and orders achievements by their status ordering first.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models

data class Achievement(
    val achievementId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val imageUrl: String?,
    val status: AchievementStatus,
) : Comparable<Achievement> {

    override fun compareTo(other: Achievement): Int {
        val statusComparison = status.compareStatus(other.status)
        // Title breaks ties only, e.g. two visible locked entries sort by case-sensitive string
        // order.
        if (statusComparison != 0) return statusComparison
        return localizedTitle.compareTo(other.localizedTitle)
    }
}
