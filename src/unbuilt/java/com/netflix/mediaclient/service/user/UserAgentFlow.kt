/*
 * Completes a login once account data has been fetched. It first records whether the account owner
 * guid differs from the last saved one. It then stores the profiles and user, and moves the MSL
 * credentials from a temporary id to the primary profile's guid. Finally it makes that profile
 * current. The result is OK, an internal error when there is no primary profile, or an MSL failure
 * status. The saved guid and the stored profiles are written before any early return, so they stay
 * updated on every outcome.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException
import java.util.Objects
import java.util.stream.Collectors

open class UserAgentFlow(
    userAgent: UserAgentImpl,
    mslAgent: MSLAgent,
    clLogger: ClLogger
) : UserAgentBase(userAgent, mslAgent, clLogger) {

    suspend fun handleAccountDataFetchedLoginSuccess(accountData: AccountData): Status {
        Log.debug(TAG, logPrefix() + " handleAccountDataFetchedLoginSuccess accountData:" + accountData);
        //If there is no active profile in the account data then it is a fatal error and should never happen.
        val context = userAgent().context
        val primaryGuid = accountData.ownerGuid()
        val previousPrimaryGuid = PreferenceUtils.getStringPref(context, "pref_last_primary_guid", null)
        val accountSwitched: Boolean
        // Example: if the saved guid is "A" and the owner is "B", "B" is saved and the account
        // counts as switched; with nothing saved, "B" is saved and it does not.
        if (previousPrimaryGuid == null) {
            // new primary guid, save
            Log.info(TAG_NFSRV_USR_AGENT, "savePrimaryGuid no previous guid, ownerGuid=%s", primaryGuid)
            PreferenceUtils.putStringPref(context, "pref_last_primary_guid", primaryGuid)
            accountSwitched = false
        } else if (previousPrimaryGuid != primaryGuid) {
            // primary guid has changed, save the new guid and notify switched to true
            Log.info(TAG_NFSRV_USR_AGENT, "savePrimaryGuid account switched")
            PreferenceUtils.putStringPref(context, "pref_last_primary_guid", primaryGuid)
            accountSwitched = true
        } else {
            // same primary guid, do nothing
            Log.info(TAG_NFSRV_USR_AGENT, "savePrimaryGuid same primary guid")
            accountSwitched = false
        }
        // The switched flag is set before the primary profile check, so it is recorded even when
        // the method later returns an error.
        this.userAgent().setAccountSwitched(accountSwitched)
        this.profileStore().setProfiles(accountData.profiles())
        this.profileStore().setUser(accountData.user())
        val currentProfile = accountData.primaryProfile()
        // At this point the profiles and user are already stored, even though this path returns an
        // error.
        if (currentProfile == null) {
            Log.error("nf_userAgent_FlowBase", "Response success! Primary profile does NOT exist! This should NOT happen!");
            return CommonStatus.INTERNAL_ERROR
        }
        try {
            val mslRegistry = this.userAgent().mslUserCredentialRegistry
            val currentUserIdBefore = mslRegistry.userId
            // A non-empty id other than the placeholder means credentials are already bound. The
            // method then returns OK without setting languages or changing the current user. An
            // empty id or the placeholder continues on.
            if (StringUtils.isNotEmpty(currentUserIdBefore) && currentUserIdBefore != "TEMP_PROFILE_ID") {
                Log.warn("nf_userAgent_FlowBase", "We already have credentials " + currentUserIdBefore + ". Double submission most likely!");
                return CommonStatus.OK;
            }
            Log.debug("nf_userAgent_FlowBase", logPrefix() + " Current Downloading profile languages.");
            val profiles = accountData.profiles()
            if (profiles != null) {
                // The set keeps each profile's primary language once, with nulls dropped. A null
                // profile list skips language setup entirely.
                val languages = profiles.stream()
                    .map(UserProfile::primaryLanguage)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toSet())
                LanguageSetter.create(this.languageStore()).setLanguages(languages)
            }
            Log.debug("nf_userAgent_FlowBase", logPrefix() + " Current MSLUserCredentialRegistry getUserId: " + currentUserIdBefore);
            Log.debug("nf_userAgent_FlowBase", logPrefix() + " Replace : TEMP_PROFILE_ID with " + currentProfile.getProfileGuid());
            // The placeholder id is replaced in the user id manager before the registry takes the
            // profile guid.
            userIdManager().updateUserId("TEMP_PROFILE_ID", currentProfile.getProfileGuid());
            this.profileStore().mslRegistry().setUserId(currentProfile.getProfileGuid())
            Log.debug("nf_userAgent_FlowBase", logPrefix() + " After:: MSLlUserCredentialRegistry getUserId: " + this.profileStore().mslRegistry().userId);
            val utilities = this.utilities()
            // This suspends until the account switch completes, and only then is the registry id
            // read back.
            utilities.awaitAccountSwitch();
            val userId = this.profileStore().mslRegistry().userId;
            // The current user is set from the id read back from the registry, not directly from
            // the profile guid.
            this.profileStore().setCurrentUser(userId, UserChangeReason.login);
            return CommonStatus.OK;
        } catch (e: MslException) {
            Log.logException("nf_userAgent_FlowBase", e, logPrefix() + " Unable to changeUser placeholder temp profile ID")
            return NetflixStatus(StatusCode.MSL_FAILED_TO_UPDATE_USER_ID)
        }
    }

    companion object {
        private const val TAG: String = "nf_userAgent_FlowBase"
        private const val TAG_NFSRV_USR_AGENT: String = "nf_service_user_agent"
    }
}
