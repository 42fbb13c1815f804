/*
 * Lifecycle listener whose foreground and background callbacks do nothing; extend it to override
 * only one.
 */
package com.netflix.mediaclient.android.app;

public class NoOpLifecycleListener implements AppStateMonitor.LifecycleListener {

    @Override
    public void onForeground(AppStateMonitor appMonitor) {
    }

    @Override
    public void onBackground(AppStateMonitor appMonitor) {
    }

}
