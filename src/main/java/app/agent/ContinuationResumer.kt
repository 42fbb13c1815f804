/*
 * Turns the platform's result callback into the value of a suspended coroutine. Whichever of
 * onFailure or onUserAgentReady fires resumes the continuation with a Status and then unregisters
 * this object from the platform.
 */
package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CancellableContinuation
import com.netflix.mediaclient.android.app.StatusConstants

public class ContinuationResumer(
    private val continuation: CancellableContinuation<Status>,
    private val platform: NetflixPlatform
) : ResultCallback {
    override fun onFailure(status: Status) {
        // Failure still resumes with Result.success, so the awaiting coroutine receives the Status
        // as a value instead of an exception.
        continuation.resumeWith(Result.success(status ?: StatusConstants.FALLBACK))
        platform.removeCallback(this)
    }

    override fun onUserAgentReady(userAgent: UserAgent) {
        continuation.resumeWith(Result.success(StatusConstants.OK))
        platform.removeCallback(this)
    }

    companion object {
        private var userAgentParamName: String = ""

        init {
            initStrings(false)
        }

        fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            userAgentParamName = AgentRegistry.decode("")
        }
    }
}
