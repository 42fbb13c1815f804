/*
 * Tracks activity lifecycle callbacks to work out whether the app is in the foreground, whether
 * any SdkBaseActivity is showing, and which activity is current. onActivityStarted and
 * onActivityStopped keep a set of started activity hash codes and a counter of visible SDK
 * activities. Changes between empty and non-empty, or between zero and positive, are sent to the
 * registered listener lists. The current activity is held weakly and pushed to availability
 * listeners whenever it is replaced on create, on resume, or when a game supplies one. The
 * listener collections are synchronized wrappers, and each loop locks its wrapper, as iterating
 * such a wrapper requires.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityVisibilityTracker extends valueOf implements AuthFailureError, com.netflix.nfgsdk.a.AuthFailureError {
  // Hash codes of the activities that are currently started.
  private final Set<Integer> startedActivities = new HashSet<>();
  /**
   * Counts SdkBaseActivity instances between start and stop; moving from zero to positive, or back
   * to zero, is what notifies sdkUiListeners.
   */
  private final AtomicInteger sdkActivitiesVisibleCount = new AtomicInteger();
  /**
   * Weak, so a finished activity can still be garbage collected; readers must cope with get()
   * returning null.
   */
  private WeakReference<Activity> currentActivity;
  private final AtomicInteger createdActivityCount = new AtomicInteger(1);
  /**
   * Receives foreground and background events; registration skips duplicates with a contains
   * check.
   */
  private final List<AuthFailureError.ParseError> appStateChangeListeners = Collections.synchronizedList(new ArrayList<>());
  /**
   * A set, so adding the same listener twice keeps one entry.
   */
  private final Set<AuthFailureError.AuthFailureError_2> activityAvailabilityListeners = Collections.synchronizedSet(new HashSet<>());
  private final List<com.netflix.nfgsdk.a.AuthFailureError.NoConnectionError> sdkUiListeners = Collections.synchronizedList(new ArrayList<>());

  public ActivityVisibilityTracker(PlatformClientContext provider) {
    Log.JSONException("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
    provider.JSONException();
  }

  @Override
  public final Activity NetworkError() {
    // Copied to a local so the null check and get() see the same reference even if another
    // callback replaces the field meanwhile.
    WeakReference<Activity> weakReference = this.currentActivity;
    if (weakReference != null) {
      return weakReference.get();
    }
    return null;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    this.createdActivityCount.incrementAndGet();
    // Each newly created activity becomes current before it has started.
    this.currentActivity = new WeakReference<>(activity);
    notifyActivityAvailable();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    super.onActivityResumed(activity);
    this.currentActivity = new WeakReference<>(activity);
    notifyActivityAvailable();
    Log.ParseError("nf_appVisible", new StringBuilder("onActivityResumed ").append(activity.getClass().getCanonicalName()).toString());
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    super.onActivityPaused(activity);
    Log.ParseError("nf_appVisible", new StringBuilder("onActivityPaused ").append(activity.getClass().getCanonicalName()).toString());
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    Log.AuthFailureError("nf_appVisible", "onActivityStarted %s", activity.getClass().getCanonicalName());
    // Stops one activity from being counted twice, for example when ParseError(Activity) replays a
    // start for an activity already recorded; without this return the SDK counter would be
    // incremented again.
    if (this.startedActivities.contains(Integer.valueOf(activity.hashCode()))) {
      Log.AuthFailureError("nf_appVisible", "onActivityStarted %s alreadyDone", activity.getClass().getCanonicalName());
      return;
    }
    boolean isSdkActivity = activity instanceof SdkBaseActivity;
    if (isSdkActivity) {
      Log.JSONException("nf_appVisible", new StringBuilder("visible mSdkActivitiesVisibleCount = ").append(this.sdkActivitiesVisibleCount.get()).toString());
      // Sampled before incrementing: at a count of 0 this start is the hidden-to-visible step that
      // calls ParseError() on each sdkUiListener, while at 1 or more only a log is written.
      boolean wasVisible = this.sdkActivitiesVisibleCount.get() > 0;
      this.sdkActivitiesVisibleCount.incrementAndGet();
      if (!wasVisible) {
        Log.JSONException("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
        // SDK UI became visible
        synchronized (this.sdkUiListeners) {
          for (com.netflix.nfgsdk.a.AuthFailureError.NoConnectionError sdkUiListener : this.sdkUiListeners) {
            sdkUiListener.ParseError();
          }
        }
      } else {
        Log.JSONException("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
      }
    }
    // Sampled before the add. On the first start, size 0 gives true, the add makes size 1, and
    // dispatchAppForeground sends the event; a second activity sees size 1 and sends nothing.
    boolean wasInBackground = this.startedActivities.size() <= 0;
    this.startedActivities.add(Integer.valueOf(activity.hashCode()));
    dispatchAppForeground(wasInBackground);
    NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    Log.AuthFailureError("nf_appVisible", "onActivityStopped %s", activity.getClass().getCanonicalName());
    if (activity instanceof SdkBaseActivity) {
      Log.JSONException("nf_appVisible", new StringBuilder("hidden mSdkActivitiesVisibleCount = ").append(this.sdkActivitiesVisibleCount.get()).toString());
      this.sdkActivitiesVisibleCount.decrementAndGet();
      // A count of 0 or below marks the visible-to-hidden step that calls NoConnectionError() on
      // each sdkUiListener.
      if (!(this.sdkActivitiesVisibleCount.get() > 0)) {
        Log.JSONException("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
        // SDK UI became hidden
        synchronized (this.sdkUiListeners) {
          for (com.netflix.nfgsdk.a.AuthFailureError.NoConnectionError sdkUiListener : this.sdkUiListeners) {
            sdkUiListener.NoConnectionError();
          }
        }
      } else {
        Log.NetworkError("nf_appVisible", "sendNetflixUiChange: SDK UI from hidden to hidden?");
      }
    }
    // True whenever anything was started before the removal; dispatchAppBackground then checks
    // again after it, so with two started activities, stopping one leaves size 1 and sends no
    // background event.
    boolean wasInForeground = this.startedActivities.size() > 0;
    this.startedActivities.remove(Integer.valueOf(activity.hashCode()));
    dispatchAppBackground(wasInForeground);
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    this.createdActivityCount.decrementAndGet();
  }

  @Override
  public final boolean ParseError() {
    // Foreground means at least one started activity is recorded; SDK visibility plays no part.
    boolean z = this.startedActivities.size() > 0;
    Log.NoConnectionError("nf_appVisible", "isApplicationInForeground: %b", Boolean.valueOf(z));
    return z;
  }

  @Override
  public final boolean JSONException() {
    return !ParseError();
  }

  @Override
  public final void NetworkError(AuthFailureError.ParseError appStateChangeListener) {
    if (!this.appStateChangeListeners.contains(appStateChangeListener)) {
      this.appStateChangeListeners.add(appStateChangeListener);
    }
  }

  @Override
  public final void NetworkError(AuthFailureError.AuthFailureError_2 activityAvailabilityListener) {
    this.activityAvailabilityListeners.add(activityAvailabilityListener);
  }

  @Override
  public final void ParseError(AuthFailureError.AuthFailureError_2 activityAvailabilityListener) {
    this.activityAvailabilityListeners.remove(activityAvailabilityListener);
  }

  @Override
  public final void ParseError(Activity activity) {
    // Goes through the normal start path, so the hash-code check makes a repeat call for an
    // already recorded activity return early.
    onActivityStarted(activity);
  }

  private void dispatchAppForeground(boolean wasInBackground) {
    if (wasInBackground) {
      Log.JSONException("nf_appVisible", "Application was in background, send AppInForegroundEvent");
      // Checked again after the add in onActivityStarted, which makes the set non-empty; each
      // listener receives this tracker as its argument.
      if (ParseError()) {
        synchronized (this.appStateChangeListeners) {
          for (AuthFailureError.ParseError appStateChangeListener : this.appStateChangeListeners) {
            appStateChangeListener.AuthFailureError(this);
          }
        }
      }
    } else {
      Log.JSONException("nf_appVisible", "Application was already in foreground, do NOT send event");
    }
  }

  private void dispatchAppBackground(boolean wasInForeground) {
    if (wasInForeground) {
      Log.JSONException("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
      // Only sends when the removal left the set empty.
      if (!ParseError()) {
        synchronized (this.appStateChangeListeners) {
          for (AuthFailureError.ParseError appStateChangeListener : this.appStateChangeListeners) {
            Log.NoConnectionError("nf_appVisible", "sendAppInBackgroundEvent:: listener: %s ", appStateChangeListener.getClass().getSimpleName());
            appStateChangeListener.JSONException(this);
          }
        }
      }
    } else {
      Log.JSONException("nf_appVisible", "Application was already in background, do NOT send event");
    }
  }

  @Override
  public final void NetworkError(com.netflix.nfgsdk.a.AuthFailureError.NoConnectionError sdkUiListener) {
    // Duplicates are skipped, so a listener registered twice is still notified once per change.
    if (!this.sdkUiListeners.contains(sdkUiListener)) {
      this.sdkUiListeners.add(sdkUiListener);
    }
  }

  @Override
  public final boolean AuthFailureError() {
    // Reads the same counter that drives the sdkUiListeners notifications.
    return this.sdkActivitiesVisibleCount.get() > 0;
  }

  @Override
  public final void JSONException(Activity activity) {
    WeakReference<Activity> weakReference = this.currentActivity;
    // Only sets an activity when none is held or the held one was collected; a live current
    // activity is never replaced here.
    if (weakReference == null || weakReference.get() == null) {
      Log.JSONException("nf_appVisible", "setActivityFromGame");
      this.currentActivity = new WeakReference<>(activity);
      notifyActivityAvailable();
    }
  }

  private void notifyActivityAvailable() {
    Log.JSONException("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
    synchronized (this.activityAvailabilityListeners) {
      for (AuthFailureError.AuthFailureError_2 activityAvailabilityListener : this.activityAvailabilityListeners) {
        // Read inside the loop, so each listener gets whatever activity is current at that moment,
        // possibly null if it was collected.
        WeakReference<Activity> weakReference = this.currentActivity;
        activityAvailabilityListener.onActivity(weakReference != null ? weakReference.get() : null);
      }
    }
  }
}
