package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps the latest profile to its invites count flow, or to 0 when there is no profile.
 */
internal fun MenuSettingsViewModel.invitesCountFlow(profiles: Flow<UserProfile?>): Flow<Int> =
    profiles.transformLatest {
        // transformLatest cancels the previous invites flow whenever a new profile arrives, and a
        // null profile emits 0.
        emitAll(if (it != null) socialRepo.requestCountFlow() else flowOf(0))
    }
