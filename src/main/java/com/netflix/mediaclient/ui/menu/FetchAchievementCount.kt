/*
 * Posts each value emitted by the achievements count flow to the view model, suspending until that
 * flow completes.
 */
package com.netflix.mediaclient.ui.menu

class FetchAchievementCount(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.achievementsRepo.count().collect {
            viewModel.achievementCountMutable.postValue(it)
        }
    }
}
