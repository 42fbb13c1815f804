package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the available friends count while a profile is present, otherwise a single 0.
class AvailableFriendsCountFlatMapLatest(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Int?>, profile: UserProfile?) {
        val flow =
            if (profile != null) {
                viewModel.socialRepo.availableCountFlow()
            } else {
                flowOf(0)
            }
        // emitAll suspends until the chosen flow completes; with no profile it emits one 0 and
        // returns.
        collector.emitAll(flow)
    }
}
