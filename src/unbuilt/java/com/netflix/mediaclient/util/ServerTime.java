/*
 * Keeps the last reported server time together with the device clock reading taken at that moment,
 * in static fields and in preferences. The estimate adds the device time elapsed since that record
 * to the stored server time, reloading both values from preferences when the in-memory server time
 * is still zero.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;

/**
 * Methods to store and estimate server time in milliseconds.
 */
public final class ServerTime {
    /**
     * Zero means no server time is known in this process yet.
     */
    private static long serverTimeMs;
    private static long deviceTimeMs;

    /**
     * Records current server time and device time.
     */
    public static void recordServerTimeMs(Context context, long serverMsNowNotNano) {
        serverTimeMs = serverMsNowNotNano;
        com.netflix.games.internal.TimeProvider timeProvider = com.netflix.games.internal.TimeProvider.INSTANCE;
        // Read right after the server value is stored, so both refer to the same moment.
        deviceTimeMs = com.netflix.games.internal.TimeProvider.clock.currentTimeMillis();
        PreferenceUtils.putLong(context, "netflix_server_time_ms", serverTimeMs);
        PreferenceUtils.putLong(context, "netflix_device_time_ms", deviceTimeMs);
        if (Log.isLoggable()) {
            Log.debugFormat("Time", "Time.recordServerTimeMs: currentMs: %d, serverTime: %d", deviceTimeMs, serverTimeMs);
        }
    }

    /**
     * Estimates current server time in milliseconds.
     */
    public static @Deprecated long getEstimatedServerTimeMs() {
        long estimatedServerMsNow = 0;
        // After a restart the fields are zero, so the saved pair is reloaded; with no saved pair
        // both default to the current device time, giving an estimate close to device time.
        if (serverTimeMs == 0) {
            if (Log.isLoggable()) {
                Log.debugFormat("Time", "server time was never recorded.");
            }
            com.netflix.games.internal.TimeProvider timeProvider = com.netflix.games.internal.TimeProvider.INSTANCE;
            long currentMs = com.netflix.games.internal.TimeProvider.clock.currentTimeMillis();
            Context context = null;
            if (com.netflix.mediaclient.service.ServiceManagerProvider.getServiceManager() != null)
                context = com.netflix.mediaclient.service.ServiceManagerProvider.getServiceManager().getContext();
            // Without a context both fields stay zero, so the estimate equals the current device
            // time.
            if (context != null) {
                /* refresh time in case app's been killed. */
                serverTimeMs = PreferenceUtils.getLong(context, "netflix_server_time_ms", currentMs);
                deviceTimeMs = PreferenceUtils.getLong(context, "netflix_device_time_ms", currentMs);
            }
        }
        com.netflix.games.internal.TimeProvider timeProvider = com.netflix.games.internal.TimeProvider.INSTANCE;
        long lapsedMs = com.netflix.games.internal.TimeProvider.clock.currentTimeMillis() - deviceTimeMs;
        // Example: server 1000, device 500 at record time, device now 800 gives 300 elapsed and an
        // estimate of 1300.
        if (lapsedMs >= 0) {
            /* time's moving forward */
            estimatedServerMsNow = serverTimeMs + lapsedMs;
        } else {
            /* time moved backward */
            com.netflix.games.internal.TimeProvider timeProvider1 = com.netflix.games.internal.TimeProvider.INSTANCE;
            // If the device clock is now behind the recorded reading, elapsed time is measured
            // from the service manager's start time instead, or from zero when there is no service
            // manager.
            lapsedMs = com.netflix.games.internal.TimeProvider.clock.currentTimeMillis() - (
                    com.netflix.mediaclient.service.ServiceManagerProvider.getServiceManager() != null
                    ? com.netflix.mediaclient.service.ServiceManagerProvider.getServiceManager().getStartTimeMs() : 0);
            estimatedServerMsNow = serverTimeMs + lapsedMs;
        }
        return estimatedServerMsNow;
    }
}
