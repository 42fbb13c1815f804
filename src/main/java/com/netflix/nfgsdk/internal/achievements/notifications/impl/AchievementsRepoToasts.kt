package com.netflix.nfgsdk.internal.achievements.notifications.impl

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What the toasts read from the achievements screens' repository.

/** The unlocked achievements the player has not been shown yet, as they change. */
internal fun AchievementsRepo.observeAchievements(): Flow<List<Achievement>> =
    all().map { list -> list.orEmpty().filter { (it.status as? AchievementStatus.Unlocked)?.isNotified == false } }

/** Marks the achievements as shown to the player. */
internal suspend fun AchievementsRepo.updateAchievements(ids: List<String>) = markSeen(ids)

internal val Achievement.id: String get() = achievementId
