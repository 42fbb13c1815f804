/*
 * Base for profile switch workflows: subclasses implement selectProfile and end it through
 * finishProfileSwitch or notifyProfileSwitchEnded. The profile manager is taken from the user
 * agent once, at construction. The scope runs on the IO dispatcher unless another context is
 * passed.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

abstract class ProfileSwitchWorkflow(private val impl: UserAgentImpl, coroutineContext: CoroutineContext = Dispatchers.IO) : CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineContext

    private val profileManager = impl.getProfileManager()

    protected fun getUserAgent() = impl

    /**
     * Reports the status with no message, after switching to the IO dispatcher.
     */
    protected suspend fun finishProfileSwitch(status: Status, credentialUserId: String? = null): UserAgent.ProfileSelectionResult {
        return withContext(Dispatchers.IO) {
            notifyProfileSwitchEnded(status, null)
        }
    }

    /**
     * Listeners are notified in two passes. First, all of them get onProfileChangeStarting. Then
     * each gets onProfileChange, plus onCurrentProfileReadyToUse only when the status succeeded
     * and the profile is ready. The returned result reads the current profile after notification.
     */
    protected fun notifyProfileSwitchEnded(status: Status, message: String?): UserAgent.ProfileSelectionResult {
        getProfileManager().getCurrentProfile()?.profileGuid

        val userProfile = getProfileManager().getCurrentProfile()
        Log.d(TAG, "selectProfileEnded with status: $status, current profile name is: ${userProfile?.profileName}")
        getUserAgent().getUserStatusListeners().forEach {
            it.onProfileChangeStarting(!status.isError())
        }
        getUserAgent().getUserStatusListeners().forEach { listener ->
            listener.onProfileChange(!status.isError())
            if (status.isSucceeded() && getUserAgent().isProfileReadyToUse()) {
                listener.onCurrentProfileReadyToUse()
            }
        }

        return UserAgent.ProfileSelectionResult(status, getProfileManager().getCurrentProfile(), message)
    }

    /**
     * Selects a profile.
     */
    abstract suspend fun selectProfile(profileId: String?, credentialUserId: String?): UserAgent.ProfileSelectionResult

    protected fun getProfileManager() = profileManager

    companion object {
        private const val TAG = "nf_ProfileSwitchWorkflow"
    }
}
