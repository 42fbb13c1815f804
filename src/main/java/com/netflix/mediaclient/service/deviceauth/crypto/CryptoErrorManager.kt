/*
 * Converts device-authentication crypto failures into app statuses, reports them, and remembers
 * when the last DRM key error happened. toStatus picks a Status from the exception type and
 * connectivity, and report sends a DRM error event and logs the failure. The companion keeps one
 * timestamp in preferences: isRecentDrmError reads and overwrites it on each key error, and
 * clearLastError removes it.
 */
package com.netflix.mediaclient.service.deviceauth.crypto

import android.content.Context
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.Clock
import com.netflix.games.performance.crashreporting.CrashUtils
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.error.model.ErrorSource
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class CryptoErrorManager(private val context: Context, private val logger: ClLogger) : DeviceAuthErrorHandler {
    /**
     * The three key-operation exceptions get their own statuses; anything else becomes DRM_FAILURE
     * unless it is a host lookup failure while offline.
     */
    override fun toStatus(exception: Throwable): Status = when (exception) {
        is KeyRequestFailedException -> StatusConstants.KEY_REQUEST_FAILED
        is ProvideKeyResponseFailedException -> StatusConstants.PROVIDE_KEY_RESPONSE_FAILED
        is RestoreKeyFailedException -> StatusConstants.RESTORE_KEY_FAILED

        else -> if (exception is RuntimeException &&
            exception.cause is UnknownHostException &&
            !ConnectivityUtils.isConnected(context)) {
            // Reached only when a RuntimeException wraps UnknownHostException and the device has
            // no connection; the same failure while connected gives DRM_FAILURE.
            StatusConstants.NO_CONNECTIVITY
        } else {
            StatusConstants.DRM_FAILURE
        }
    }

    override fun report(errorSource: ErrorSource, statusCode: StatusCode, exception: Throwable?) {
        // The event is always typed as DRM, with the status code's name and numeric value in its
        // details.
        logger.logEvent(ErrorOccurred(
            null,
            ErrorType.drm,
            null,
            ErrorDetails(
                statusCode.name,
                statusCode.getValue().toString(),
                false,
                Log.getStackTraceString(exception),
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null
        ))

        // An exception goes to both the log and the crash reporter; without one, only the status
        // is logged.
        if (exception != null) {
            Log.logException(TAG, statusCode.toString(), exception)
            CrashUtils.getReporter().logHandledException(exception)
        } else {
            Log.logError(TAG, statusCode.toString())
        }
    }

    companion object {
        private const val TAG = "nf_cryptoErrorManager"

        private const val LAST_ERROR_TIMESTAMP_KEY = "nf_drm_last_error_timestamp"

        /**
         * 15 minutes, that is 900,000 ms.
         */
        private val errorWindowMillis = TimeUnit.MINUTES.toMillis(15)

        private fun isDrmKeyError(statusCode: StatusCode) =
            when (statusCode) {
                StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST,
                StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE,
                StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED -> true
                else -> false
            }

        /**
         * Stores the current time as the last error time and returns whether the previously
         * stored error time lies within the error window.
         */
        private fun checkRecentError(context: Context?): Boolean {
            // Without a context no timestamp can be read or written, so the error never counts as
            // repeated.
            if (context == null) {
                return false
            }

            val now = Clock.currentTimeMillis()
            val lastErrorTimestamp = PreferenceUtils.getLongPref(context, LAST_ERROR_TIMESTAMP_KEY, 0L)
            // Written before the comparison, so every key error restarts the window, repeated or
            // not.
            PreferenceUtils.putLongPref(context, LAST_ERROR_TIMESTAMP_KEY, now)

            // A stored 0 means no earlier error. Example: previous error at 1,000,000 ms and now
            // 1,500,000 ms gives 1,500,000 < 1,900,000, so true; at 2,000,000 ms it is false.
            return lastErrorTimestamp != 0L && now < lastErrorTimestamp + window()
        }

        /**
         * Returns true if the given status code corresponds to a DRM/key error, and we have
         * previously had a DRM/key error recently.
         */
        fun isRecentDrmError(context: Context?, status: StatusCode): Boolean = if (isDrmKeyError(status)) {
            checkRecentError(context)
        } else {
            // Non-key statuses return here without touching the stored timestamp.
            false
        }

        fun window() = errorWindowMillis

        /**
         * Clears the stored timestamp of the last DRM error.
         */
        @JvmStatic
        fun clearLastError(context: Context) {
            PreferenceUtils.removePref(context, LAST_ERROR_TIMESTAMP_KEY)
        }
    }
}
