/*
 * Contract for telling whether any activity is started, which activity resumed last, and for
 * registering listeners told of foreground and background switches or of each newly resumed
 * activity.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;

public interface AppStateMonitor {

    public interface LifecycleListener {
        public void onForeground(AppStateMonitor appMonitor);
        public void onBackground(AppStateMonitor appMonitor);
    }

    public interface ActivityListener {
        public void onActivity(Activity activity);
    }

    public Activity getActivity();

    public void addLifecycleListener(LifecycleListener observer);
    public void addActivityListener(ActivityListener observer);

    public void removeLifecycleListener(LifecycleListener observer);
    public void removeActivityListener(ActivityListener observer);

    public boolean isForeground();
    public boolean isBackground();
}
