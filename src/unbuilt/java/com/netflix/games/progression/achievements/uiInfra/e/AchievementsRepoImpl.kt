/*
 * Serves achievements to the UI from an optional database, turning each stored entry into an
 * Achievement with toAchievement; the wrapper flows DiffFlow and SetFlow call back into that same
 * method for each list they emit. When the source is null, every read falls back to an empty list
 * or a zero count and refresh does nothing, so callers need no null checks.
 */
package com.netflix.games.progression.achievements.uiInfra.e

import com.netflix.games.progression.achievements.TimeConverter
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementTypes
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDatabase
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.ProgressStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AchievementsRepoImpl(private val source: AchievementsDatabase?) :
    AchievementsRepo {
    /**
     * A new wrapper flow is built each time this getter is read.
     */
    override val achievements: Flow<List<Achievement>>
        get() = source?.values?.let { DiffFlow(it, this) } ?: flowOf(emptyList())

    override val count: Flow<AchievementCount>
        get() = source?.counts ?: flowOf(AchievementCount(0, 0))

    override fun filteredAchievements(filter: AchievementFilter): Flow<List<Achievement>> =
        source?.filtered(filter)?.let { SetFlow(it, this) } ?: flowOf(emptyList())

    override suspend fun refresh(achievementIds: List<String>) {
        source?.refresh(achievementIds)
    }

    override suspend fun achievements(): List<Achievement> =
        source?.query()?.map { toAchievement(it) } ?: emptyList()

    fun toAchievement(entry: AchievementEntry): Achievement =
        Achievement(
            id = entry.id,
            name = entry.name.orEmpty(),
            description = description(entry),
            progress = if (AchievementTypes.isProgressive(entry.type)) entry.progress else entry.goal,
            status = status(entry)
        )

    /**
     * Progressive types show description and others show unlockDescription; either falls back to
     * an empty string when null.
     */
    private fun description(entry: AchievementEntry): String {
        return if (AchievementTypes.isProgressive(entry.type)) {
            entry.description ?: ""
        } else {
            entry.unlockDescription ?: ""
        }
    }

    private fun status(entry: AchievementEntry): AchievementStatus {
        return if (AchievementTypes.isProgressive(entry.type)) {
            AchievementStatus.Progressive(ProgressStyle.Default, AchievementTypes.progressOf(entry.type))
        } else {
            AchievementStatus.NonProgressive(
                entry.unlockedAt?.let { TimeConverter.fromMillis(it.toLong()) },
                AchievementTypes.stateOf(entry.type)
            )
        }
    }
}
