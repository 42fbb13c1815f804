/*
 * Turns a list of achievements into analytics events for when an achievement notification is shown
 * or selected. Each event carries the achievement ids, metadata grouped by status, the event
 * source fixed at construction and the game SDK type. Both log methods share one metadata builder,
 * so the two events describe a list in the same way.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.achievements.notification.api.AchievementNotificationLogger

class AchievementNotificationMetrics(
   private val eventSource: String
) : AchievementNotificationLogger {

   override fun logShown(achievements: List<Achievement>) {
      Logger.logEvent(
         AchievementNotificationShown(
            AppView.achievementUnlockedNotification,
            achievements.map(Achievement::id).toTypedArray(),
            buildMetadata(achievements),
            eventSource,
            NetflixPlatformProvider.getGameSdkType(),
            null
         )
      )
   }

   /**
    * Sends the same payload as logShown, plus SelectCommand to mark the notification as tapped.
    */
   override fun logSelected(achievements: List<Achievement>) {
      Logger.logEvent(
         AchievementNotificationSelected(
            AppView.achievementUnlockedNotification,
            achievements.map(Achievement::id).toTypedArray(),
            buildMetadata(achievements),
            CommandValue.SelectCommand,
            eventSource,
            NetflixPlatformProvider.getGameSdkType(),
            null
         )
      )
   }

   /**
    * A null or empty list gives null metadata. Otherwise the first array holds ids of unlocked
    * achievements, the second holds labels of every achievement, and the third holds ids of
    * in-progress ones. For example, A unlocked and B in progress give [id A], [label A, label B],
    * [id B]. An achievement with any other status appears only among the labels.
    */
   private fun buildMetadata(achievements: List<Achievement>?): AchievementMetadata? =
      if (achievements.isNullOrEmpty()) null
      else achievements.let { list ->
         AchievementMetadata(
            list.filter { it.status is AchievementStatus.Unlocked }
               .map { it.metricsId() }
               .toTypedArray(),
            list.map { it.metricsLabel() }
               .toTypedArray(),
            list.filter { it.status is AchievementStatus.InProgress }
               .map { it.metricsId() }
               .toTypedArray(),
         )
      }
}
