/*
 * Finishes the profile gate UI flow, passing currentProfileDeletedElsewhere as the reason the gate
 * is shown.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.ui.api.ProfileGateReason

internal class ProfileGateFlowLambda(private val owner: UserManager) {
    suspend operator fun invoke() {
        owner.platformContext.getUi().completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
    }
}
