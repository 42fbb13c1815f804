/*
 * The same empty foreground and background callbacks as NoOpLifecycleListener, under another class
 * name.
 */
package com.netflix.mediaclient.android.app;

public class NoOpLifecycleObserver implements AppStateMonitor.LifecycleListener {

    @Override
    public void onForeground(AppStateMonitor appMonitor) {
    }

    @Override
    public void onBackground(AppStateMonitor appMonitor) {
    }

}
