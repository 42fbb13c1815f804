package com.netflix.mediaclient.ui.menu

class FetchAchievementCount(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke() {
        // collect suspends for the life of the flow, posting every emitted count.
        viewModel.achievementsRepository.achievementCount().collect {
            viewModel.achievementCount.postValue(it)
        }
    }
}
