package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus

val Achievement.isHidden: Boolean
    get() {
        // Only a Locked status can be hidden, by its own hidden flag. Any
        // other status is always visible.
        return when (status) {
            is AchievementStatus.Locked -> {
                (status as AchievementStatus.Locked).hidden
            }
            else -> false
        }
    }
