/*
 * Switches the active profile while online. It validates the request, asks the MSL agent to
 * prepare, runs a ProfileSwitch against its GraphQL repository and then maps the result to a
 * status. selectProfile does the checks and the remote call on the IO dispatcher.
 * handleProfileSwitchResult updates the local profile and the profile manager on success. Every
 * path ends in the base class's notifyProfileSwitchEnded, which informs user status listeners and
 * builds the ProfileSelectionResult.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.logging.ProfileSwitchLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.profileswitch.ProfileSwitch
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSwitchOnlineWorkflow(impl: UserAgentImpl, private val msl: MSLAgent, private val logging: ProfileSwitchLogger) : ProfileSwitchWorkflow(impl) {
    override suspend fun selectProfile(profileId: String?, credentialUserId: String?): UserAgent.ProfileSelectionResult = withContext(Dispatchers.IO) {
        val profile = getProfileManager().getProfileById(profileId)
        // Each validation failure returns PROFILE_SWITCH_FAILED with no message, before
        // onProfileSwitchStarted is logged.
        if (profile == null) {
            Log.e(TAG, "Unknown profile ID: $profileId")
            return@withContext finishProfileSwitch(StatusConstants.PROFILE_SWITCH_FAILED, null)
        }

        if (profileId == null) {
            Log.e(TAG, "ProfileId cannot be null!")
            return@withContext finishProfileSwitch(StatusConstants.PROFILE_SWITCH_FAILED, null)
        }

        val userAccountToken = getProfileManager().getUserAccountToken()

        val user = userAccountToken.userId
        if (StringUtil.isEmpty(user)) {
            Log.e(TAG, "Unknown credentialUserId: $user")
            return@withContext finishProfileSwitch(StatusConstants.PROFILE_SWITCH_FAILED, null)
        }

        logging.onProfileSwitchStarted()

        // Preparation is given the account token's user id, while the ProfileSwitch request
        // carries the caller's credentialUserId.
        msl.prepareProfileSwitch(user, profileId)
        val switchProfile = ProfileSwitch(profileId, credentialUserId, msl.getGraphQLRepository()).execute()

        return@withContext handleProfileSwitchResult(switchProfile, profile, profileId, credentialUserId)
    }

    private suspend fun handleProfileSwitchResult(switchProfile: ProfileSwitch.Result, profile: UserProfile, profileId: String?, credentialUserId: String?): UserAgent.ProfileSelectionResult {
        // A succeeded status that has no profile in the result falls through to the error branches
        // below.
        val status: Status = if (switchProfile.status.isSucceeded() && switchProfile.profile != null) {
            val mslProfile = requireNotNull(switchProfile.profile)
            Log.d(TAG, "Profile switched: $mslProfile")
            // Copies the gamer identifiers and ucid from the switch result onto the locally held
            // profile before it is made the current profile.
            profile.gamerProfileId = mslProfile.gamerProfileId
            profile.gamerAccessToken = mslProfile.gamerAccessToken
            profile.ucid = mslProfile.ucid

            getProfileManager().onProfileSwitched(profileId, credentialUserId)
            getProfileManager().setCurrentProfile(profileId, profile)
            val switchedStatus = switchProfile.status

            // A successful switch reports no message
            return withContext(Dispatchers.IO) { notifyProfileSwitchEnded(switchedStatus, null) }
        } else if (switchProfile.status.getStatusCode() == StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR) {
            Log.e(TAG, "profile switch failed with ${switchProfile.status}")
            switchProfile.status
        } else {
            // For any other failure, a present user id token means the error status is reported as
            // it is. Without one, the agent requests an MSL logout and reports
            // PROFILE_SWITCH_LOGOUT instead.
            if (getProfileManager().hasUserIdToken()) {
                Log.d(TAG, "We have UserID token, continue and report an error")
                switchProfile.status
            } else {
                Log.e(TAG, "We do NOT have UserID token, log user out, we are in wrong state")
                getUserAgent().requestMslLogout()
                StatusConstants.PROFILE_SWITCH_LOGOUT
            }
        }

        // Only the failure branches reach here, so only they pass the result's message on.
        val message = switchProfile.message
        return withContext(Dispatchers.IO) { notifyProfileSwitchEnded(status, message) }
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchOnlineWorkflow"
    }
}
