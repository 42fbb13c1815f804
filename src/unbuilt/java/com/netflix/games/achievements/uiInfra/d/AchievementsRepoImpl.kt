/*
 * Turns data-source entries into UI achievements and passes counts and notification marks straight
 * through. Every call goes through the nullable data source. When a source is present, its entry
 * lists are mapped one entry at a time through toAchievement. When there is none, reads give an
 * empty list or a zero count, and markNotified does nothing. toAchievement builds the description,
 * image and status by choosing the locked or unlocked variant with the same isLocked check on the
 * entry's state.
 */
package com.netflix.games.achievements.uiInfra.d

import com.netflix.games.achievements.DateConverter
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.AchievementState
import com.netflix.games.achievements.uiInfra.api.AchievementDataSource
import com.netflix.games.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.achievements.uiInfra.api.models.LockedType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Implementation of the public-facing [AchievementsRepo].
 * The repository is created with an optional [dataSource] and simply adapts the
 * data layer representation ([AchievementEntry]) to the UI representation ([Achievement]).
 * Without a [dataSource] it returns empty results.
 */
public class AchievementsRepoImpl(
  private val dataSource: AchievementDataSource?,
) : AchievementsRepo {

  override fun observeAchievements(): Flow<List<Achievement>> {
    val observeEntries = dataSource?.observeEntries()
    // map converts each list as the source flow emits it, so the UI flow emits whenever the source
    // does. The flowOf fallback is used only when no flow is obtained.
    return observeEntries?.map { entries -> entries.map(::toAchievement) }
      ?: flowOf(emptyList())
  }

  override suspend fun getAchievements(): List<Achievement> {
    // A one-time snapshot rather than a stream; having no data source gives an empty list.
    return dataSource?.loadEntries()?.map(::toAchievement) ?: emptyList()
  }

  override fun getCount(): Flow<AchievementCount> {
    return dataSource?.observeCount() ?: flowOf(AchievementCount(0, 0))
  }

  override fun observeAchievements(filter: AchievementFilter): Flow<List<Achievement>> {
    val observeEntries = dataSource?.observeEntries(filter)
    return observeEntries?.map { entries -> entries.map(::toAchievement) }
      ?: flowOf(emptyList())
  }

  override suspend fun markNotified(ids: List<String>) {
    dataSource?.markNotified(ids)
  }

  /**
   * A null localizedTitle becomes "", which sorts before every non-empty title among achievements
   * with equal status.
   */
  public fun toAchievement(achievementEntry: AchievementEntry): Achievement =
    with(achievementEntry) {
      Achievement(
        achievementId,
        localizedTitle ?: "",
        achievementDescription(this),
        achievementImage(this),
        achievementStatus(this)
      )
    }

  private fun achievementDescription(achievementEntry: AchievementEntry): String =
    when {
      // The empty-string fallback applies to whichever text was chosen. A locked entry without a
      // locked description gets "", never the unlocked text.
      !AchievementState.isLocked(achievementEntry.state) -> achievementEntry.localizedUnlockedDescription
      else -> achievementEntry.localizedLockedDescription
    } ?: ""

  private fun achievementImage(achievementEntry: AchievementEntry): String? =
    when {
      // Unlike the description, a missing image stays null.
      !AchievementState.isLocked(achievementEntry.state) -> achievementEntry.unlockedImageUrl
      else -> achievementEntry.lockedImageUrl
    }

  private fun achievementStatus(achievementEntry: AchievementEntry): AchievementStatus =
    when {
      // A null unlockedTimestamp gives a null date, which sorts after dated unlocked achievements.
      // Locked entries always get LockedType.Default, and only hidden is taken from the state.
      !AchievementState.isLocked(achievementEntry.state) -> AchievementStatus.Unlocked(
        unlockedDate = achievementEntry.unlockedTimestamp?.let { DateConverter.fromTimestamp(it.toLong()) },
        isNotified = AchievementState.isNotified(achievementEntry.state),
      )
      else -> AchievementStatus.Locked(type = LockedType.Default, hidden = AchievementState.isHidden(achievementEntry.state))
    }
}
