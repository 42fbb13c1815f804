package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.mediaclient.android.app.CurrentActivityProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.ref.WeakReference

/**
 * Follows the game's activities for the platform: which one is in front, if any.
 */
class LoginStatus(private val context: PlatformClientContext) : Application.ActivityLifecycleCallbacks, CurrentActivityProvider {
    private var resumed: WeakReference<Activity>? = null

    override fun currentActivity(): Activity? = resumed?.get()

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
