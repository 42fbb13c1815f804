/*
 * Fetches the account through UserAgentFetcher. On an OK status it copies the profile list into
 * the user state holder and makes the profile whose guid matches the stored account guid the
 * current profile, filling any missing gamer profile id or access token from the previously
 * current profile. When no profile matches, it either launches the password login flow (no user
 * loaded) or falls back to the user's own guid, selects that profile and launches a profile
 * refresh. On a non-OK status it may update completeness for the current profile. In every case
 * the fetch result is returned unchanged.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import kotlinx.coroutines.launch
import app.gaming.profile.UserAgentFetcher

/**
 * Lambda to sync user profiles from account service response.
 * Fetches user agent from API and syncs profiles to user state.
 */
class ProfileSyncLambda(
    private val owner: UserAgentHolder,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke(): UserAgent.UserResult {
        val userAgent = owner.userAgent
        userAgent.context.applicationContext
        val packageName = userAgent.userStateHolder.context.packageName
        Log.debug(logTag, packageName + packageNameSuffix)

        // Fetch user agent via GraphQL
        val fetcher = UserAgentFetcher(userAgent.getGraphQLRepository())
        val result = fetcher.fetchUserAgent()

        if (result.status == StatusCode.OK) {
            Log.debug(logTag, messageUserStatus + result.accountData)

            val userStateHolder = userAgent.userStateHolder
            // Account data is asserted non-null once the status is OK, so a null here throws
            // instead of being skipped.
            val accountData = result.accountData!!
            val profiles = accountData.profiles
            // A null profile list leaves the user state untouched and only logs a warning.
            if (profiles != null) {
                // Sync profiles to user state
                userStateHolder.profiles = profiles.toMutableList()

                // Look for the profile matching the stored guid
                val currentGuid = userStateHolder.accountStorage.guid
                Log.debugFormat(logProfileTag, logCurrentProfileGuid, currentGuid)

                var matchedProfile: UserProfile? = null
                for (profile in profiles) {
                    // A profile with a null guid is never matched, even when the stored guid is
                    // null as well; the first match ends the search.
                    if (profile.profileGuid != null && profile.profileGuid == currentGuid) {
                        matchedProfile = profile
                        break
                    }
                }

                matchedProfile?.let { profile ->
                    Log.debugFormat(logProfileTag, logSelectedProfile, profile)

                    // Carry gamer credentials over from the current profile
                    val existingProfile = userStateHolder.currentProfile
                    // These are read before currentProfile is reassigned below, so they come from
                    // the profile being replaced; with no previous profile they stay null.
                    var gamerProfileId: String? = null
                    var gamerAccessToken: String? = null
                    if (existingProfile != null) {
                        gamerProfileId = existingProfile.gamerProfileId
                        gamerAccessToken = existingProfile.gamerAccessToken
                    }

                    val profileGamerProfileId = profile.gamerProfileId
                    // Values already on the matched profile win, and only nulls are filled. For
                    // example, a matched id of null with a previous id set takes the previous id,
                    // while a matched id that is set is kept.
                    if (profileGamerProfileId != null) {
                        Log.debugFormat(logProfileTag, logGamerIdExisting, profileGamerProfileId)
                    } else {
                        Log.debugFormat(logProfileTag, logGamerIdMissing, gamerProfileId)
                        profile.gamerProfileId = gamerProfileId
                    }

                    val profileGamerToken = profile.gamerAccessToken
                    if (profileGamerToken != null) {
                        // The token itself is kept out of the log
                        Log.debugFormat(logProfileTag, logGamerTokenPresent, "***")
                    } else {
                        // Passes null to the log when there is no fallback token, and the
                        // placeholder when there is one.
                        Log.debugFormat(logProfileTag, logGamerTokenMissing, gamerAccessToken?.let { "***" })
                        profile.gamerAccessToken = gamerAccessToken
                    }

                    userStateHolder.currentProfile = profile
                } ?: run {
                    // No match was found. With no user loaded, sign-in restarts; otherwise the
                    // user's guid becomes the stored guid, is selected as a FALLBACK choice, and a
                    // refresh follows.
                    val user = userStateHolder.user
                    if (user == null) {
                        Log.warn(logProfileTag, logNoUserProfile)
                        // The flow is launched and not awaited, so invoke returns before it
                        // finishes.
                        userStateHolder.launch(block = TaskRunnerLambda(LoginPasswordFlowLambda(userStateHolder)))
                    } else {
                        Log.warnFormat(logProfileTag, logMissingProfile, userStateHolder.currentProfile)
                        Log.debugFormat(logProfileTag, logUserGuid, user.userGuid)
                        // selectProfile reads the guid back from accountStorage, so it has to be
                        // stored first.
                        userStateHolder.accountStorage.setGuid(user.userGuid)
                        Log.debugFormat(logProfileTag, logSetProfileGuidMessage, userStateHolder.accountStorage.guid)
                        userStateHolder.selectProfile(userStateHolder.accountStorage.guid, ProfileChoice.FALLBACK)
                        Log.debug(logProfileTag, logRefreshProfiles)
                        userStateHolder.launch(block = TaskRunnerLambda(ProfileRefreshLambda(userStateHolder)))
                    }
                }

                // Grouping runs for both the matched and the unmatched case, over the list just
                // stored in the holder.
                ProfileCompleteness.group(userStateHolder.context, userStateHolder.profiles)
            } else {
                Log.warnError(logProfileTag, logNoProfiles)
            }
            Log.debugFormat(logTag, logProfileCountMessage, packageName)
        } else {
            Log.errorFormat(logTag, logLoginFailed, packageName)
            // When forceRefresh is true, the completeness update is skipped entirely.
            if (!forceRefresh) {
                val userStateHolder = userAgent.userStateHolder
                val state = userStateHolder.currentProfile
                // A null current profile still passes this check; only a pin-locked profile is
                // skipped.
                if (state == null || !state.isProfilePinLocked) {
                    ProfileCompleteness.updateCompleteness(userStateHolder.currentProfile)
                }
                val gateReason = ProfileGateReason.unknown
            }
        }

        // The result is returned as is, so callers see the fetch status even when matching fell
        // back or other tasks were launched.
        return result
    }

    companion object {
        var logTag: String = ""
        var logProfileTag: String = ""
        var packageNameSuffix: String = ""
        var messageUserStatus: String = ""
        var packageNameCheckMessage: String = ""
        var logProfileCountMessage: String = ""
        var logNoProfiles: String = ""
        var logSelectedProfile: String = ""
        var logCurrentProfileGuid: String = ""
        var logSetProfileGuidMessage: String = ""
        var logUserGuid: String = ""
        var logNoUserProfile: String = ""
        var logRefreshProfiles: String = ""
        var logGamerIdExisting: String = ""
        var logGamerTokenPresent: String = ""
        var logGamerTokenMissing: String = ""
        var logGamerIdMissing: String = ""
        var logLoginFailed: String = ""
        var logMissingProfile: String = ""
        var illegalStateMessage: String = ""

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) initStrings(false)
            packageNameCheckMessage = LoginConfigManager.decrypt("")
            logTag = LoginConfigManager.decrypt("")
            logProfileTag = LoginConfigManager.decrypt("")
            packageNameSuffix = LoginConfigManager.decrypt("")
            logMissingProfile = LoginConfigManager.decrypt("")
            logCurrentProfileGuid = LoginConfigManager.decrypt("")
            logGamerTokenPresent = LoginConfigManager.decrypt("")
            logGamerTokenMissing = LoginConfigManager.decrypt("")
            logGamerIdMissing = LoginConfigManager.decrypt("")
            logSelectedProfile = LoginConfigManager.decrypt("")
            logUserGuid = LoginConfigManager.decrypt("")
            logGamerIdExisting = LoginConfigManager.decrypt("")
            logSetProfileGuidMessage = LoginConfigManager.decrypt("")
            logRefreshProfiles = LoginConfigManager.decrypt("")
            logNoProfiles = LoginConfigManager.decrypt("")
            logProfileCountMessage = LoginConfigManager.decrypt("")
            logLoginFailed = LoginConfigManager.decrypt("")
            messageUserStatus = LoginConfigManager.decrypt("")
            logNoUserProfile = LoginConfigManager.decrypt("")
            illegalStateMessage = LoginConfigManager.decrypt("")
        }
    }
}
