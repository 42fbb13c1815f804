package app.drm

import android.content.Context
import com.netflix.mediaclient.StatusCode
import request.RequestConfig

/**
 * Judges the app's DRM failures. The platform factory makes the one its DRM agents report to;
 * [instance] is the one the error screen asks.
 */
open class DrmErrorListener(val context: Context?, val requestConfig: RequestConfig?) {
    /**
     * Whether only a device restart can clear this DRM failure: the Widevine plugin stays in its
     * bad state for every app until the device restarts, while the other failures clear with the
     * app's restart.
     */
    open fun isDeviceRestartRecommended(context: Context?, statusCode: StatusCode): Boolean =
        statusCode == StatusCode.WIDEVINE_PLUGIN_BAD_STATE || statusCode == StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE

    companion object {
        @JvmStatic
        val instance: DrmErrorListener = DrmErrorListener(null, null)
    }
}
