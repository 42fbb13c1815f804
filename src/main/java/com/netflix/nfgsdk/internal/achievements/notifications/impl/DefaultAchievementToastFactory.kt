/*
 * Inflates the achievement toast into a fresh FrameLayout, fills its two text fields according to
 * how many achievements arrived, and logs the count with the session key before returning the
 * container the presenter adds to the screen.
 */
package com.netflix.nfgsdk.internal.achievements.notifications.impl

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AchievementNotificationsBinding
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementToastFactory

/**
 * The achievement_notifications layout: one achievement shows its title under the single-unlock
 * heading, several show the batched heading alone. [key] is the game play session the toasts belong to.
 */
internal class DefaultAchievementToastFactory(private val key: String?) : AchievementToastFactory {
    override fun create(activity: Activity, achievements: List<Achievement>): View {
        val container = FrameLayout(activity)
        val binding = AchievementNotificationsBinding.inflate(LayoutInflater.from(activity), container)
        // Exactly one achievement puts its localized title in the body. Any other count, including
        // an empty list, hides the title and shows the batched text, so an empty list never
        // reaches achievements[0].
        if (achievements.size == 1) {
            binding.title.text = activity.getString(R.string.achievement_notification_single_title)
            binding.body.text = achievements[0].localizedTitle
        } else {
            binding.title.visibility = View.GONE
            binding.body.text = activity.getString(R.string.achievement_notification_batched_title)
        }
        // key may be null, and the log then reads "session null".
        Log.d(TAG, "toast for ${achievements.size} achievement(s), session $key")
        return container
    }

    private companion object {
        const val TAG = "nf_achievementToast"
    }
}
