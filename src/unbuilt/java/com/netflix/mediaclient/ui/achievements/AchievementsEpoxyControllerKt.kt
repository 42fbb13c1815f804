package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

val Achievement.isHidden: Boolean
    get() {
        // Only a CompositeMetrics status can be hidden, by its own CompositeMetrics() flag. Any
        // other status is always visible.
        return when (metric) {
            is AchievementStatus.CompositeMetrics -> {
                (metric as AchievementStatus.CompositeMetrics).CompositeMetrics()
            }
            else -> false
        }
    }
