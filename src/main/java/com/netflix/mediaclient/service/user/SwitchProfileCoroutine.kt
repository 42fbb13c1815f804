/*
 * Checks whether a requested profile may become the active one and switches to it if every check
 * passes. run looks the guid up in the user manager's profile list. It then tests, in order, for a
 * gamer access token, the profile agent's permission, a stored account token and, for pin-locked
 * profiles, a cached pin equal to the given one. Each failure is logged and ends the call through
 * completeWith with its own status. On success both logs are flushed, the user manager switches,
 * and SUCCESS is returned.
 */
package com.netflix.mediaclient.service.user

import app.eventlog.ProfileStore as ServiceImpl
import app.msl.session.AppConfig as MslLicenseAgent
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.android.app.StatusConstants

internal class SwitchProfileCoroutine(
    private val profileGuid: String?,
    private val repository: ProfileSwitchRepository,
    private val pinCode: String?
) {
    suspend fun run(): UserAgent.SelectProfileResult {
        Log.warnError(logTag, startPrefix + profileGuid)
        val um = repository.userManager
        val profiles = um.profiles
        // An empty guid, or a null profile list, yields no match, so these cases end in the
        // INVALID_PROFILE branch below.
        val resolvedProfile = if (profiles == null || StringUtils.isEmpty(profileGuid)) {
            null
        } else {
            profiles.firstOrNull { it.profileGuid == profileGuid }
        }

        if (resolvedProfile == null) {
            Log.warnError(logTag, profileMissingPrefix + profileGuid)
            return repository.completeWith(StatusConstants.INVALID_PROFILE, null)
        }

        // This check lets profileGuid be used as a non-null String in the calls that follow.
        if (profileGuid == null) {
            Log.warnError(logTag, nullGuidMessage)
            return repository.completeWith(StatusConstants.INVALID_PROFILE, null)
        }

        if (resolvedProfile.gamerAccessToken == null) {
            Log.warnError(logTag, missingTokenPrefix + profileGuid)
            return repository.completeWith(StatusConstants.NO_ACCESS_TOKEN, null)
        }

        val pa = repository.profileAgent
        // The agent can refuse a switch for each guid, and a refusal is reported as
        // PROFILE_NOT_ALLOWED rather than INVALID_PROFILE.
        if (!(pa as MslLicenseAgent).isProfileAllowed(profileGuid)) {
            Log.warnError(logTag, notAllowedPrefix + profileGuid)
            return repository.completeWith(StatusConstants.PROFILE_NOT_ALLOWED, null)
        }

        // The account token comes from the user manager's storage, not from the profile, and an
        // empty or null one fails with the same status as an unknown guid.
        val accountToken = um.accountStorage.token
        if (StringUtils.isEmpty(accountToken)) {
            Log.warnError(logTag, emptyTokenPrefix + accountToken)
            return repository.completeWith(StatusConstants.INVALID_PROFILE, null)
        }

        // The cached pin is looked up by the profile's own guid and must equal pinCode exactly, so
        // a missing cache entry fails even when pinCode is null; unlocked profiles skip the check.
        if (resolvedProfile.isProfilePinLocked) {
            val pinCache = um.pinCache
            val cachedPin = pinCache.pins[resolvedProfile.profileGuid] as String?
            if (cachedPin == null || cachedPin != pinCode) {
                Log.warnError(logTag, pinMismatchMessage)
                return repository.completeWith(StatusConstants.WRONG_PIN, null)
            }
            Log.debug(logTag, pinVerifiedMessage)
        } else {
            Log.debug(logTag, pinNotLockedMessage)
        }

        // Both flushes come before switchProfile, so anything queued is written while the old
        // profile is still current.
        val profileStore = repository.profileStore as ServiceImpl
        Log.debug(errorTag, flushedMessage)
        // reading the lateinit client throws if the service was never set up
        profileStore.flushLogs()
        Logger.flush()

        // The guid goes in as switchProfile's authToken argument, which that method stores in
        // account storage as the account token.
        um.switchProfile(resolvedProfile, profileGuid)
        return repository.completeWith(StatusConstants.SUCCESS, null)
    }

    companion object {
        /**
         * These log texts are all assigned by initStrings from the companion's init block, so they
         * are set before run can read them.
         */
        private lateinit var pinMismatchMessage: String
        private lateinit var missingTokenPrefix: String
        private lateinit var startPrefix: String
        private lateinit var notAllowedPrefix: String
        private lateinit var emptyTokenPrefix: String
        private lateinit var profileMissingPrefix: String
        private lateinit var flushedMessage: String
        private lateinit var pinVerifiedMessage: String
        private lateinit var pinNotLockedMessage: String
        private lateinit var nullGuidMessage: String
        private lateinit var logTag: String
        private lateinit var errorTag: String

        init {
            initStrings(false)
        }

        /**
         * With z true the recursive call runs every assignment and then they run again; the init
         * block passes false, so they run once.
         */
        private fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            pinMismatchMessage = ResourceStrings.decrypt("")
            missingTokenPrefix = ResourceStrings.decrypt("")
            startPrefix = ResourceStrings.decrypt("")
            notAllowedPrefix = ResourceStrings.decrypt("")
            emptyTokenPrefix = ResourceStrings.decrypt("")
            profileMissingPrefix = ResourceStrings.decrypt("")
            flushedMessage = ResourceStrings.decrypt("")
            pinVerifiedMessage = ResourceStrings.decrypt("")
            pinNotLockedMessage = ResourceStrings.decrypt("")
            nullGuidMessage = ResourceStrings.decrypt("")
            logTag = ResourceStrings.decrypt("")
            errorTag = ResourceStrings.decrypt("")
        }
    }
}
