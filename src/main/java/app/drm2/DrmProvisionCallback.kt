/*
 * Turns the DRM session's callbacks into a resumed coroutine: whichever of onSuccess or onError
 * runs resumes the agent's continuation with OK or the error's status.
 */
package app.drm2

import app.agent.AgentErrorType
import app.status.AgentStatusOk
import app.widevine.DrmOptions
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the provisioning agent with how opening the Widevine DRM session ended. */
class DrmProvisionCallback(
    private val startTimeMillis: Long,
    private val continuation: Continuation<AgentStatusOk>,
    private val provisioner: WidevineProvisioner,
) : DrmOptions {

    override fun onSuccess() {
        Log.debug(TAG, provisioner.agentName + " DRM session ready in " + (System.currentTimeMillis() - startTimeMillis) + " ms")
        continuation.resume(StatusConstants.OK)
    }

    override fun onError(error: AgentErrorType) {
        // A failure resumes normally rather than throwing, so the caller tells it from success
        // only by the returned status.
        continuation.resume(error.status)
    }

    private companion object {
        const val TAG = "nf_drm_provision"
    }
}
