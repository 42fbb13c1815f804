/*
 * Logs analytics events for achievement-unlocked notifications, one when they are shown and one
 * when the player selects them. Both events use the notification app view, an array of each
 * achievement's JSONException() value, metadata from buildMetadata, and the session id passed in
 * at construction.
 */
package com.netflix.nfgsdk.internal.e.e.a

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus

internal class AchievementNotificationLogger(
    private val gamePlaySessionId: String?,
) : AchievementListener {

    override fun onAchievementsShown(achievements: List<Achievement>) {
        Logger.INSTANCE.logEvent(
            AchievementNotificationShown(
                AppView.achievementUnlockedNotification,
                achievements.map { it.JSONException() }.toTypedArray(),
                buildMetadata(achievements),
                null,
                gamePlaySessionId,
            )
        )
    }

    /**
     * Identical to the shown event except that it adds SelectCommand.
     */
    override fun onAchievementsSelected(achievements: List<Achievement>) {
        Logger.INSTANCE.logEvent(
            AchievementNotificationSelected(
                AppView.achievementUnlockedNotification,
                CommandValue.SelectCommand,
                achievements.map { it.JSONException() }.toTypedArray(),
                buildMetadata(achievements),
                null,
                gamePlaySessionId,
            )
        )
    }

    /**
     * Returns null for a null or empty list, so the event then carries null metadata. The middle
     * array covers all achievements, and the outer arrays split them by status. For example, with
     * two JSONException-status achievements and one ParseError-status achievement, the arrays hold
     * up to two, three and one values. mapNotNull drops null values, so arrays can be shorter than
     * these counts. Achievements with any other status appear only in the middle array.
     */
    private fun buildMetadata(list: List<Achievement>?): AchievementMetadata? {
        if (list.isNullOrEmpty()) return null
        val unlockedAchievements = list
            .filter { it.AuthFailureError() is AchievementStatus.JSONException }
        val notUnlockedAchievements = list
            .filter { it.AuthFailureError() is AchievementStatus.ParseError }
        return AchievementMetadata(
            unlockedAchievements.mapNotNull { it.ParseError() }.toTypedArray(),
            list.mapNotNull { it.NoConnectionError() }.toTypedArray(),
            notUnlockedAchievements.mapNotNull { it.ParseError() }.toTypedArray()
        )
    }
}
