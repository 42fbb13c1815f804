/*
 * Checks how MslLicenseAgent.mapMslError turns an MSL server error's internal code into a status,
 * and how DrmErrorListener.toStatus classifies other failures. No platform is started; the agent
 * is only constructed with a listener.
 */
package app.msl.session

import backend.testClientContext
import app.drm.DrmErrorListener
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.msl.MslErrorException
import com.netflix.msl.a.ErrorHeader
import com.netflix.msl.client.error.KeyRequestFailedException
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestConfig

@RunWith(RobolectricTestRunner::class)
class MslLicenseAgentTest {
    private val clientContext = testClientContext()

    /**
     * The first ErrorHeader argument is 1 in every case; only the internal code varies between
     * assertions.
     */
    private fun serverError(internalCode: Int) = MslErrorException(ErrorHeader(1, internalCode, "error", null))

    @Test
    fun appBootErrorsFromTheServerMapToTheirStatuses() {
        val listener = DrmErrorListener(clientContext.getContext(), RequestConfig())
        val agent = MslLicenseAgent(clientContext, listener, emptyList())

        assertSame(StatusConstants.MSL_ERROR_207007, agent.mapMslError(serverError(207007)))
        // two server errors share one status
        assertSame(StatusConstants.MSL_ERROR_204042, agent.mapMslError(serverError(204042)))
        assertSame(StatusConstants.MSL_ERROR_204042, agent.mapMslError(serverError(207014)))
        assertSame(StatusConstants.MSL_ERROR_207004, agent.mapMslError(serverError(207004)))
        // any other error is left to the caller
        assertNull(agent.mapMslError(serverError(207003)))
        // failures that are not MSL errors become the DRM listener's statuses
        assertSame(StatusConstants.KEY_REQUEST_FAILED, listener.toStatus(KeyRequestFailedException()))
        // An IllegalStateException, not being a key-request failure, falls to the general
        // DRM_FAILURE status.
        assertSame(StatusConstants.DRM_FAILURE, listener.toStatus(IllegalStateException()))
    }
}
