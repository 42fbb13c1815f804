/*
 * Turns unviewed achievements from AchievementsRepo into popup notifications. triggers signals
 * when a non-empty unviewed list changes. createNotification then fetches the list on the IO
 * dispatcher and stores it in pendingAchievements under the notification key. The shown, tapped
 * and closed callbacks read that same key, so createNotification must run first for a key, and
 * once closing removes the entry, tap and shown find nothing.
 */
package com.netflix.nfgsdk.internal.progression.achievements.notification

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.progression.achievements.notification.view.AchievementNotificationView
import com.netflix.nfgsdk.internal.progression.achievements.tracking.AchievementNotificationTracker
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import com.netflix.nfgsdk.internal.sdknotification.provider.NotificationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

public class AchievementNotifier(
    private val achievementsRepo: AchievementsRepo,
    private val tracker: AchievementNotificationTracker,
) : NotificationProvider {
    /**
     * Holds the achievements each notification displayed, keyed by the key given to
     * createNotification.
     */
    private val pendingAchievements = mutableMapOf<String, List<Achievement>>()

    /**
     * Empty lists are dropped before the distinct check, so a sequence [a], [], [a] emits only
     * once because the second [a] equals the last value that passed.
     */
    override fun triggers(): Flow<Unit> =
        achievementsRepo
            .observeUnviewedAchievements()
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .map {}

    override suspend fun createNotification(
        context: Context,
        key: String,
    ): NotificationsView? {
        val newAchievements = withContext(Dispatchers.IO) { achievementsRepo.getUnviewedAchievements() }
        // Returning null builds no notification and stores nothing for the key.
        if (newAchievements.isEmpty()) return null
        pendingAchievements[key] = newAchievements

        return AchievementNotificationView(context).apply {
            // One achievement gets its display name as the body plus the single title; two or more
            // get only the batched string as the body, with no title set.
            if (newAchievements.size == 1) {
                body = newAchievements[0].displayName()
                title = context.resources.getString(R.string.achievement_notification_single_title)
            } else {
                body = context.resources.getString(R.string.achievement_notification_batched_title)
            }
        }
    }

    override fun onNotificationTapped(
        context: Context,
        key: String,
    ) {
        // Does nothing when the key was never stored or was already removed by
        // onNotificationClosed.
        pendingAchievements[key]?.let { achievements ->
            context.apply {
                AchievementsActivity.startAchievementsActivity(
                    this,
                    achievements.map { it.achievementId() },
                    sessionKey = NetflixActivitySessionKeyGenerator.generate("achievementNotificationTapped"),
                )
            }
            tracker.trackTapped(achievements)
        }
    }

    override suspend fun onNotificationClosed(key: String) {
        // Removing the entry ends the key's life; an unknown key returns at once.
        val items = pendingAchievements.remove(key) ?: return
        withContext(Dispatchers.IO) {
            // A batched notification marks every achievement it displayed as viewed.
            if (items.size > 1) {
                val allAchievements = items
                if (allAchievements.isNotEmpty()) {
                    achievementsRepo.markAchievementsViewed(allAchievements.map { it.achievementId() })
                }
            }
        }
    }

    override suspend fun onNotificationShown(key: String) {
        // An empty stored list returns early, so nothing is tracked or marked.
        val items = pendingAchievements[key]?.ifEmpty { return } ?: return
        tracker.trackShown(items)
        withContext(Dispatchers.IO) {
            // Every displayed achievement is marked viewed as soon as it is shown, whether the
            // notification is single or batched.
            achievementsRepo.markAchievementsViewed(items.map { it.achievementId() })
        }
    }
}
