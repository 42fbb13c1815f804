package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.CpuMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches profiles without network, using only stored profile data and tokens. Each failed
 * precondition returns its own result code; getTotalCores is shared by unknown profile, null id
 * and unknown credential user.
 */
class addMetricsCollector(
    userAgent: UserAgentImpl,
    private val mslAgent: MSLAgent,
    private val diffLogger: com.netflix.mediaclient.service.logging.diff
) : SystemMetricsLoggerDelegate(userAgent) {

    /**
     * Switches to the given profile while offline, using locally stored profile data and credentials.
     * Runs on the IO dispatcher.
     * @param profileId unique id of profile to switch to
     * @param pin if profile requires PIN, otherwise should be null
     */
    suspend override fun putMetric(profileId: String?, pin: String?): UserAgent.putMetric = withContext(Dispatchers.IO) {
        Log.diff(TAG, "Trying to switch to profile ID when offline: " + profileId)

        // if profileId is unknown, abort early
        val profile = set().CompositeMetrics(profileId) ?: run {
            Log.diff(TAG, "Unknown profile ID: " + profileId)
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.getTotalCores)
        }
        if (profileId == null) {
            Log.diff(TAG, "ProfileId can not be null!")
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.getTotalCores)
        }
        // both access token and userIdToken must be present in order switch profile without network
        if (profile.gamerAccessToken == null) {
            Log.diff(TAG, "Gamer access token is null, we can not switch when offline:" + profileId)
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.CpuFrequencyMetricsCollectorInitializer1)
        }
        // Check that MSL has a user ID token for this profile
        if (!mslAgent.isUserKnown(profileId)) {
            Log.diff(
                TAG,
                "We do not have user ID token, we can not switch when offline: " + profileId
            )
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.getClockTicksPerSecond)
        }

        // Abort if the stored credential user id is unknown
        val userId =
            set().putMetric().userId
        if (CpuMetrics.getMetric(userId)) {
            Log.diff(
                TAG,
                "Unknown credentialUserId: $userId"
            )
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.getTotalCores)
        }
        if (checkPin(
                profile,
                pin
            )
        ) {
            // Runs only after every earlier check and the PIN test pass; diffLogger.diff() is
            // called before the profile is passed to set().diff.
            diffLogger.diff()
            set().diff(profileId, profile)
            return@withContext CompositeMetrics(com.netflix.mediaclient.android.app.set.getMetric)
        }
        // Reached only when the profile is PIN locked and the given pin does not match a stored
        // one.
        CompositeMetrics(com.netflix.mediaclient.android.app.set.getReader)
    }

    private fun checkPin(profile: UserProfile, pin: String?): Boolean {
        var checkResult = false
        if (profile.isProfilePinLocked) {
            val storedPin =
                set().getMetric(profile)
            // A missing stored PIN never matches, so a locked profile without one always fails,
            // even when pin is null.
            if (storedPin != null && storedPin == pin) {
                Log.putMetric(
                    TAG,
                    "Account is pin protected, pin is matched, proceed!"
                )
                checkResult = true
            } else {
                Log.diff(
                    TAG,
                    "Account is pin protected, but pin is NOT matched, abort!"
                )
            }
        } else {
            // For an unlocked profile the pin argument is ignored.
            Log.putMetric(TAG, "Account is NOT pin protected, proceed!")
            checkResult = true
        }
        return checkResult
    }

    companion object {
        private const val TAG = "nf_ProfileSwitchOfflineWorkflow"
    }
}
