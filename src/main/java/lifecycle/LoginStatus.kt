package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.netflix.mediaclient.android.app.CurrentActivityProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import provider.EventProvider
import provider.ProviderListener

/**
 * Follows the game's activities for the platform: which one is in front, if any, and whether the app
 * is in the foreground (some activity started), telling its listeners when that changes.
 */
class LoginStatus(private val context: PlatformClientContext) : Application.ActivityLifecycleCallbacks, EventProvider, CurrentActivityProvider {
    private var resumed: WeakReference<Activity>? = null
    private var started = 0
    private val listeners = CopyOnWriteArrayList<ProviderListener>()

    fun addListener(listener: ProviderListener) {
        listeners.add(listener)
    }

    override fun currentActivity(): Activity? = resumed?.get()

    /** True while none of the game's activities is started: the app is in the background (the DRM provisioning check stops then). */
    fun isLoggedIn(): Boolean = started == 0

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it.onProviderChanged(this) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) listeners.forEach { it.onProviderConnected(this) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
