package app.drm

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import request.RequestConfig

/**
 * Judges, maps and reports the app's DRM failures. The platform factory makes the one its DRM and
 * MSL agents report to; [instance] is the one the error screen asks.
 */
open class DrmErrorListener(val context: Context?, val requestConfig: RequestConfig?) : DrmEventListener, ConnectionStatus, StatusReporter {
    /** The first commit's rules for key and DRM errors, where there is a context to read them with. */
    private val cryptoErrors = context?.let { CryptoErrorManager(it, DefaultClLogger()) }

    /**
     * Whether only a device restart can clear this DRM failure: the Widevine plugin stays in its
     * bad state for every app until the device restarts, while the other failures clear with the
     * app's restart. A key error that comes again within CryptoErrorManager's window recommends it too.
     */
    open fun isDeviceRestartRecommended(context: Context?, statusCode: StatusCode): Boolean =
        statusCode == StatusCode.WIDEVINE_PLUGIN_BAD_STATE || statusCode == StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE ||
            CryptoErrorManager.isRecentDrmError(context, statusCode)

    /** A Widevine/MediaDrm failure: reported as a DRM error event. */
    fun onDrmError(statusCode: StatusCode, cause: Throwable?) {
        logError(statusCode, cause)
    }

    /** A failure of the DRM session's provisioning steps. */
    override fun report(statusCode: StatusCode, cause: Throwable?) {
        onDrmError(statusCode, cause)
    }

    /** A status the MSL agent ended in, reported the same way. */
    fun onStatus(statusCode: StatusCode, cause: Throwable?) {
        logError(statusCode, cause)
    }

    /** The MSL key failures keep their own statuses; anything else is a DRM failure (CryptoErrorManager's rules). */
    fun toStatus(e: Throwable): Status = cryptoErrors?.toStatus(e) ?: when (e) {
        is KeyRequestFailedException -> StatusConstants.KEY_REQUEST_FAILED
        is ProvideKeyResponseFailedException -> StatusConstants.PROVIDE_KEY_RESPONSE_FAILED
        is RestoreKeyFailedException -> StatusConstants.RESTORE_KEY_FAILED
        else -> StatusConstants.DRM_FAILURE
    }

    private fun logError(statusCode: StatusCode, cause: Throwable?) {
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                ErrorDetails(statusCode.name, statusCode.value.toString(), false, Log.getStackTraceText(cause), null),
                null,
            ),
        )
    }

    companion object {
        @JvmStatic
        val instance: DrmErrorListener = DrmErrorListener(null, null)

        /** MSL came up: the DRM failures reported before no longer stand. */
        @JvmStatic
        fun onInitialized(context: Context) {
            Log.debug(TAG, "MSL initialized")
            CryptoErrorManager.clearLastError(context)
        }

        private const val TAG = "nf_drm_errors"
    }
}
