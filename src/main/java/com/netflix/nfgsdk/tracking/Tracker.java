/*
 * Exposes a running flag and takes a listener for start and stop events.
 */
package com.netflix.nfgsdk.tracking;

public interface Tracker {
    interface Listener {
        void onStart();

        void onStop();
    }

    void setListener(Listener listener);

    boolean isRunning();
}
