/*
 * Selects a profile, with an optional PIN, through GameUserManager after waiting for that agent
 * from NetflixPlatformProvider, and wraps the status and the current profile in a
 * UserAgent.SelectProfileResult.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent

import com.netflix.mediaclient.android.app.StatusConstants

class ProfilePinRepository : IProfilePinRepository {

    override suspend fun selectProfile(
        profileGuid: String, pin: String?): UserAgent.SelectProfileResult {

        // A null agent is logged and returned as AGENT_UNAVAILABLE with no profile, and no
        // selection is attempted.
        val userAgent = NetflixPlatformProvider.waitForAgent(
            GameUserManager::class.java) as GameUserManager?
        if (userAgent == null) {
            Log.warnError(ProfilePinViewModel.jah(""), ProfilePinViewModel.jah(""))
            return UserAgent.SelectProfileResult(StatusConstants.AGENT_UNAVAILABLE, null)
        }

        val status = userAgent.selectProfile(profileGuid, pin)
        val result = status.status
        // The profile is read after the select call whatever status came back, so a failed select
        // still returns the profile that is current at that point.
        val profile = userAgent.getCurrentProfile()
        return UserAgent.SelectProfileResult(result, profile)
    }

    companion object {
        const val TAG = ""
    }
}
