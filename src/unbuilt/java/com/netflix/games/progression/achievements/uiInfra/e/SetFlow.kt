/*
 * Used by the repo for filtered queries: collecting it collects the upstream entry flow through a
 * MetricsCollector, which converts every emitted list before handing it to the caller's collector.
 */
package com.netflix.games.progression.achievements.uiInfra.e

import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetFlow(
    private val flow: Flow<List<AchievementEntry>>,
    private val metrics: AchievementsRepoImpl,
) : Flow<List<Achievement>> {
    override suspend fun collect(collector: FlowCollector<List<Achievement>>) =
        flow.collect(MetricsCollector(collector, metrics))
}
