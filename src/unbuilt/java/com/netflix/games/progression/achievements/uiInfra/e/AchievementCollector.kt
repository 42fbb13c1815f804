/*
 * Adapts a collector of Achievement lists so it can receive AchievementEntry lists, converting
 * each entry with the repo's toAchievement before passing the whole list downstream.
 */
package com.netflix.games.progression.achievements.uiInfra.e

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.FlowCollector

class AchievementCollector(
    private val collector: FlowCollector<List<Achievement>>,
    private val metrics: AchievementsRepoImpl,
) : FlowCollector<List<AchievementEntry>> {
    override suspend fun emit(value: List<AchievementEntry>) =
        collector.emit(value.map { metrics.toAchievement(it) })
}
