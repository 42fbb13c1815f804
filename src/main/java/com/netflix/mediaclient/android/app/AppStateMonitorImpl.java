/*
 * Tracks app visibility from activity lifecycle callbacks and passes changes to three groups of
 * listeners. Each start adds the activity's hash code to a set and each stop removes it. The set
 * going from empty to non-empty fires onForeground, and going back to empty fires onBackground;
 * isForeground and isBackground read the same set. Started SDK activities are counted separately,
 * so SDK UI listeners hear only the hidden-to-visible and visible-to-hidden edges. Each resume
 * records the activity weakly as current and hands it to activity listeners.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.ui.SdkUiVisibility;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppStateMonitorImpl extends ActivityLifecycleAdapter implements AppStateMonitor,
        SdkUiVisibility {

    /**
     * Starts at 1 rather than 0, goes up on each resume and down on each pause; the foreground
     * checks use startedActivityHashes instead of this count.
     */
    private final AtomicInteger resumedActivityCount = new AtomicInteger(1);

    /**
     * Held weakly so it does not keep the last resumed activity alive; getActivity returns null
     * before the first resume or once that activity has been collected.
     */
    private WeakReference<Activity> currentActivity;

    /**
     * Keyed by hashCode, so two distinct activities with equal hash codes count as one started
     * activity.
     */
    private final Set<Integer> startedActivityHashes = new HashSet<Integer>();
    private final AtomicInteger sdkVisibleCount = new AtomicInteger();
    /**
     * These are synchronized wrappers, but iterating one still needs a synchronized block on it,
     * which every notify loop below takes.
     */
    private final List<LifecycleListener> lifecycleListeners = Collections.synchronizedList(new ArrayList<LifecycleListener>());
    private final Set<ActivityListener> activityListeners = Collections.synchronizedSet(new HashSet<ActivityListener>());
    private final List<SdkUiListener> sdkUiListeners = Collections.synchronizedList(new ArrayList<SdkUiListener>());

    public AppStateMonitorImpl() {
        Log.info("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    }

    @Override
    public final Activity getActivity() {
        return this.currentActivity != null ? this.currentActivity.get() : null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedActivityCount.incrementAndGet();
        currentActivity = new WeakReference<Activity>(activity);
        Log.info("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
        // The wrapper's lock keeps other threads from changing the set mid-loop; a listener that
        // adds or removes activity listeners from inside onActivity would still end the loop with
        // ConcurrentModificationException.
        synchronized(activityListeners) {
            for (ActivityListener listener : activityListeners) {
                // Reads back through the weak reference just stored; a null result skips that
                // listener.
                Activity a = getActivity();
                if (a != null) {
                    listener.onActivity(a);
                }
            }
        }
        Log.debug("nf_appVisible", "onActivityResumed " + activity.getClass().getCanonicalName());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.debug("nf_appVisible", "onActivityPaused " + activity.getClass().getCanonicalName());
        resumedActivityCount.decrementAndGet();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStarted %s", activity.getClass()
                .getCanonicalName());

        // A repeat start of an activity already in the set returns here, so the SDK count, the
        // listeners and the state manager hear each activity once until it stops.
        int activityHash = activity.hashCode();

        if (startedActivityHashes.contains(activityHash)) {
            Log.debugFormat("nf_appVisible", "onActivityStarted %s alreadyDone", activity.getClass()
                    .getCanonicalName());
            return;
        }

        if (activity instanceof SdkBaseActivity) {
            Log.info("nf_appVisible", "visible mSdkActivitiesVisibleCount = " +
                    sdkVisibleCount.get());
            // whether the SDK UI was already visible before this activity
            boolean visible = sdkVisibleCount.get() > 0;

            // The visible flag was read before this increment: the first SDK activity moves the
            // count from 0 to 1 and fires onSdkUiVisible, and a second moves it from 1 to 2 and
            // only logs.
            sdkVisibleCount.incrementAndGet();

            if (!visible) {
                Log.info("nf_appVisible", "sendNetflixUiChange: "
                        + "mSdkActivitiesVisibleCount SDK UI (activity) from "
                        + "hidden to visible");

                synchronized(sdkUiListeners) {
                    for (SdkUiListener listener : sdkUiListeners) {
                        listener.onSdkUiVisible();
                    }
                }
            } else {
                Log.info("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
            }
        }

        // Must be read before the add: with A already started, starting B leaves wasBackground
        // false and sends nothing, so only the first start after the set emptied fires
        // onForeground.
        boolean wasBackground = startedActivityHashes.isEmpty();
        startedActivityHashes.add(activityHash);

        if (wasBackground) {
            Log.info("nf_appVisible", "Application was in background, send AppInForegroundEvent");
            if (!startedActivityHashes.isEmpty()) {
                synchronized(lifecycleListeners) {
                    for (LifecycleListener listener : lifecycleListeners) {
                        listener.onForeground(this);
                    }
                }
            }
        } else {
            Log.info("nf_appVisible", "Application was already in foreground, do NOT send event");
        }

        // The activity state manager is told after this monitor's own bookkeeping, on each start
        // that was not a repeat.
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.debugFormat("nf_appVisible", "onActivityStopped %s", activity.getClass()
                .getCanonicalName());

        // There is no repeat check here: each stop of an SDK activity lowers the count, and any
        // result of zero or below fires onSdkUiHidden. Starts A and B, then stops B and A, take
        // the count 2, 1, 0, and hidden fires once.
        if (activity instanceof SdkBaseActivity) {
            Log.info("nf_appVisible", "hidden mSdkActivitiesVisibleCount = " + sdkVisibleCount.get());

            sdkVisibleCount.decrementAndGet();
            if (sdkVisibleCount.get() > 0) {
                Log.warn("nf_appVisible", "sendNetflixUiChange: SDK UI from "
                        + "hidden to hidden?");
            } else {
                Log.info("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK "
                        + "UI (activity) from visible to hidden, report");

                synchronized(sdkUiListeners) {
                    for (SdkUiListener listener : sdkUiListeners) {
                        listener.onSdkUiHidden();
                    }
                }
            }
        }

        // Read before removal, so nothing is sent if the set was already empty. From {A,B},
        // stopping A leaves {B} with no event; stopping B empties the set and fires onBackground.
        boolean wasForeground = !startedActivityHashes.isEmpty();
        int activityHash = activity.hashCode();
        startedActivityHashes.remove(activityHash);

        if (wasForeground) {
            Log.info("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
            if (startedActivityHashes.isEmpty()) {
                synchronized(lifecycleListeners) {
                    for (LifecycleListener listener : lifecycleListeners) {
                        listener.onBackground(this);
                    }
                }
            }
        } else {
            Log.info("nf_appVisible", "Application was already in background, do NOT send event");
        }
    }

    @Override
    public final boolean isForeground() {
        return !startedActivityHashes.isEmpty();
    }

    @Override
    public final void addLifecycleListener(LifecycleListener listener) {
        // Duplicates are judged by equals, so a listener added twice is notified once; listeners
        // run in the order they were added.
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public final void addActivityListener(ActivityListener listener) {
        activityListeners.add(listener);
    }

    @Override
    public final void removeLifecycleListener(LifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    @Override
    public final void removeActivityListener(ActivityListener listener) {
        activityListeners.remove(listener);
    }

    @Override
    public final void addSdkUiListener(SdkUiListener listener) {
        // Same duplicate rule and call order as the lifecycle listeners.
        if (!sdkUiListeners.contains(listener)) {
            sdkUiListeners.add(listener);
        }
    }

    @Override
    public final boolean isSdkUiVisible() {
        return sdkVisibleCount.get() > 0;
    }

    @Override
    public final boolean isBackground() {
        return startedActivityHashes.isEmpty();
    }
}
