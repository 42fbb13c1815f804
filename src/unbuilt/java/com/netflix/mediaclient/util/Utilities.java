/*
 * Helpers for event logging: an age check that decides whether a queued event should be dropped,
 * and a routine that reports a caught OutOfMemoryError as a logged event.
 */
package com.netflix.mediaclient.util;

import com.netflix.cl.Logger;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;

public final class Utilities {
    static {
        StackTraceElement[] stackTraceElements;
        stackTraceElements = Thread.currentThread().getStackTrace();
        int stackTraceElementsLength = stackTraceElements.length;
        String utilityClassName = Utilities.class.getName();
        for (int i = 0; i < stackTraceElementsLength; i++) {
            StackTraceElement stackTraceElement = stackTraceElements[i];
            if (stackTraceElement.getClassName().equals(utilityClassName)) {
                break;
            }
        }
    }

    private Utilities() { }

    public static boolean isOlderThan(com.netflix.mediaclient.util.logging.EventQueue.Event event, long ageThresholdMs) {
        if (event == null) {
            // A missing event is treated as too old, so callers drop it.
            return true;
        }
        long deviceTimeMs = event.getCreatedTimeMs();
        com.netflix.games.internal.TimeProvider timeProvider = com.netflix.games.internal.TimeProvider.INSTANCE;
        // The comparison is inclusive: created at 1000 with a threshold of 500 counts as old at
        // exactly 1500.
        if (deviceTimeMs + ageThresholdMs <= com.netflix.games.internal.TimeProvider.clock.currentTimeMillis()) {
            if (Log.isLoggable()) {
                // Both figures are rounded down to whole hours, so an event 90 minutes old is
                // logged as 1 hour.
                Log.debug("nf_log", new StringBuilder("Drop event created ").append(
                        (com.netflix.games.internal.TimeProvider.clock.currentTimeMillis() - event.getCreatedTimeMs()) / (60 * 60 * 1000)).append(
                        " hours ago. Older than ").append(ageThresholdMs / (60 * 60 * 1000)).append(" hours.").toString());
            }
            return true;
        }
        return false;
    }

    public static void logHandledException(OutOfMemoryError ex) {
        // Requests a garbage collection before the reporting below allocates any objects.
        System.gc();
        try {
            Data errorData = ExtCLUtils.toError("handledException", null, ex);
            if (errorData != null) {
                Logger.INSTANCE.logEvent(new ExceptionOccurred(false, errorData.toJSONObject().toString()));
            }
        } catch (Throwable t) {
            Log.error("nf_log", t, "Failed to add handled exception, just drop it!");
        }
    }
}
