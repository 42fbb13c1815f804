package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants

/** The agent a profile selection works for. */
typealias ServiceContext = UserAgentImpl

/**
 * A profile selection: [fetchOnIo] switches to the profile, and [completeWith] tells the agent's
 * listeners how the switch ended (and, when it succeeded, that the current profile changed) and
 * gives the result. A profile picked carries out the navigation after a login (the profile gate or
 * the discovery home), so it is marked handled before the checks the listeners start ask for it.
 */
abstract class CallbackHandler(val serviceContext: ServiceContext) {
    val userManager: UserManager
        get() = serviceContext.getUserStateHolder()

    abstract suspend fun fetchOnIo(profileGuid: String?, pinCode: String?): UserAgent.SelectProfileResult?

    suspend fun select(profileGuid: String?, pinCode: String?): UserAgent.SelectProfileResult =
        fetchOnIo(profileGuid, pinCode) ?: completeWith(StatusConstants.PROFILE_SWITCH_FAILED, null)

    fun completeWith(status: Status, localizedMessage: String?): UserAgent.SelectProfileResult {
        if (status.isSucceeded) serviceContext.profileSelector.markNavigationHandled()
        val listeners = serviceContext.getUserStatusListeners()
        listeners.forEach { it.onProfileChangeStarting(!status.isError) }
        listeners.forEach { listener ->
            listener.onProfileChange(!status.isError)
            if (status.isSucceeded && serviceContext.isProfileReadyToUse()) {
                listener.onCurrentProfileReadyToUse()
            }
        }
        if (status.isSucceeded) listeners.forEach { it.onUserProfileChanged() }
        return UserAgent.SelectProfileResult(status, userManager.currentProfile, localizedMessage)
    }
}
