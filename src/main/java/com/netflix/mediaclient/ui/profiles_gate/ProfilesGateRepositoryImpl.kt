/*
 * Adapts profile-gate requests to a GameUserManager obtained from the platform. Each public
 * suspend method first calls waitForGameUserManager, which caches the manager in a field after the
 * first successful lookup. When no manager can be obtained, a method returns an UNAVAILABLE
 * status, with an empty list and a null current profile where the result type has them. Otherwise
 * the method delegates directly to the manager.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.android.app.StatusConstants

class ProfilesGateRepositoryImpl : ProfilesGateRepository {

    /**
     * Stays null until a lookup succeeds, so every call made before then waits on the platform
     * again.
     */
    private var gameUserManager: GameUserManager? = null

    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager != null) return gameUserManager
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        // A null result is logged but not cached, so the next call retries the wait.
        if (gameUserManager == null) {
            Log.warnError(ProfilesGateFragment.dE(""), ProfilesGateFragment.dE(""))
        }
        return gameUserManager
    }

    override suspend fun getProfilesList(): ProfilesResult {
        val um = waitForGameUserManager()
        if (um == null) {
            return ProfilesResult(StatusConstants.UNAVAILABLE, emptyList(), null)
        }
        // A null collection from the manager becomes an empty list, so callers always get a
        // non-null profile list.
        val profiles = um.getAllProfiles()?.toList() ?: emptyList()
        return ProfilesResult(StatusConstants.OK, profiles, um.getCurrentProfile())
    }

    override suspend fun selectProfile(profileGuid: String?, pin: String?): UserAgent.SelectProfileResult {
        val um = waitForGameUserManager()
        if (um == null) {
            return UserAgent.SelectProfileResult(StatusConstants.UNAVAILABLE, null)
        }
        // A null guid is passed on as an empty string; the pin is passed through unchanged, even
        // when null.
        return um.selectProfile(profileGuid.orEmpty(), pin)
    }

    override suspend fun refreshProfiles(): Status {
        val um = waitForGameUserManager()
        if (um == null) return StatusConstants.UNAVAILABLE
        return um.refreshProfiles()
    }

    override suspend fun logout(): Status {
        val um = waitForGameUserManager()
        if (um == null) return StatusConstants.UNAVAILABLE
        return um.logout()
    }

    companion object {
        const val TAG = ""
    }
}
