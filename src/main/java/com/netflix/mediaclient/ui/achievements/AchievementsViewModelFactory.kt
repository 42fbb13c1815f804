/*
 * Creates AchievementsViewModel with the repository passed to it, so that a ViewModelProvider can
 * build a view model that needs a constructor argument.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

class AchievementsViewModelFactory(private val achievementsRepo: AchievementsRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(AchievementsViewModel::class.java)) {
            return AchievementsViewModel(
                achievementsRepo
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
