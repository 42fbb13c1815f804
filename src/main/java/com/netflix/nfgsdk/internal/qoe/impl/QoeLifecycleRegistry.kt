/*
 * Relays Android activity lifecycle callbacks for NetflixActivity instances, plus foreground and
 * background notifications, to every registered listener in registration order. Each listener call
 * is wrapped in its own try/catch, so a throwing listener is logged and the rest still run.
 * Callbacks are registered only when the given context is the Application itself; with any other
 * context, listeners receive only notifyForeground and notifyBackground calls.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle
import com.netflix.nfgsdk.internal.qoe.api.QoeLifecycle.ActivityListener

internal class QoeLifecycleRegistry(context: Context) : QoeLifecycle {

    /**
     * Never shrinks: there is no removal, so listeners live as long as the registry. Adding one
     * from inside a dispatch would make the ongoing forEach fail with
     * ConcurrentModificationException outside the per-listener try.
     */
    private val listeners: MutableList<ActivityListener> = mutableListOf()

    /**
     * The callback object is never unregistered, so the Application keeps this registry and its
     * listeners reachable for the process lifetime.
     */
    init {
        (context as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Activities of other types are skipped entirely, so listeners can rely on
                // receiving a NetflixActivity.
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            // onStarted may throw JSONException; the catch takes any Throwable,
                            // including errors, so dispatch continues to the next listener.
                            it.onStarted(activity)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onStopped(activity)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onDestroyed(activity)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onCreated(activity, savedInstanceState)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onSaveInstanceState(activity, outState)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onPaused(activity)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is NetflixActivity) {
                    listeners.forEach {
                        try {
                            it.onResumed(activity)
                        } catch (t: Throwable) {
                            Log.e(logTag, ". ${t.message}, $t")
                        }
                    }
                }
            }
        })
    }

    /**
     * Not de-duplicated: a listener added twice receives every event twice.
     */
    override fun addListener(metrics: ActivityListener) {
        listeners.add(metrics)
    }

    /**
     * Fans out to every listener, including a navigation tracker that invoked this through its
     * onForeground lambda.
     */
    override fun notifyForeground() {
        listeners.forEach {
            try {
                it.onForeground()
            } catch (t: Throwable) {
                Log.e(logTag, ". ${t.message}, $t")
            }
        }
    }

    override fun notifyBackground() {
        listeners.forEach {
            try {
                it.onBackground()
            } catch (t: Throwable) {
                Log.e(logTag, ". ${t.message}, $t")
            }
        }
    }

    /**
     * Supplies logTag for the error lines above.
     */
    companion object : TaggedLogger("NetflixActivityQoeLifecycle")
}
