package app.drm

import android.content.Context
import com.netflix.mediaclient.StatusCode

/** Judges the app's DRM failures; [instance] is the one the error screen asks. */
interface DrmErrorListener {
    /**
     * Whether only a device restart can clear this DRM failure: the Widevine plugin stays in its
     * bad state for every app until the device restarts, while the other failures clear with the
     * app's restart.
     */
    fun isDeviceRestartRecommended(context: Context?, statusCode: StatusCode): Boolean

    companion object {
        @JvmStatic
        val instance: DrmErrorListener = object : DrmErrorListener {
            override fun isDeviceRestartRecommended(context: Context?, statusCode: StatusCode): Boolean =
                statusCode == StatusCode.WIDEVINE_PLUGIN_BAD_STATE || statusCode == StatusCode.WIDEVINE_PLUGIN_IN_BAD_STATE
        }
    }
}
