package com.netflix.nfgsdk.internal.achievements.notifications.api

import android.app.Activity
import android.view.View
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

/** Builds the toast's view for newly unlocked achievements. */
interface AchievementToastFactory {
    fun create(activity: Activity, achievements: List<Achievement>): View
}
