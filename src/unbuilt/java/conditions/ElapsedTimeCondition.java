/*
 * Condition that is met once more than a fixed timeout has passed since the start time it is
 * given, measured with SystemClock.elapsedRealtime(). Every check logs the elapsed time and the
 * timeout under the task's tag.
 */
package conditions;

import android.os.SystemClock;

import check.Condition;
import com.netflix.mediaclient.Log;

public class ElapsedTimeCondition implements Condition {
    static String elapsedPrefix;
    static String exceededSeparator;
    static String notExceededSeparator;
    final PollingTask task;
    final private long timeout;

    static {
        ElapsedTimeCondition.initStrings(false);
    }

    public ElapsedTimeCondition(final PollingTask task, final long timeout) {
        this.task = task;
        this.timeout = timeout;
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        elapsedPrefix = SessionCheck.decodeString("");
        exceededSeparator = SessionCheck.decodeString("");
        notExceededSeparator = SessionCheck.decodeString("");
    }

    @Override
    public boolean isMet(final int value, final long startTime) {
        // startTime must come from the same clock as elapsedRealtime() for this difference to mean
        // anything.
        final long elapsed = SystemClock.elapsedRealtime() - startTime;
        // The comparison is strict: with start 1000, now 6000 and timeout 5000, elapsed is 5000
        // and the condition is not met; at 6001 it is.
        if (elapsed > this.timeout) {
            Log.debug(task.tag, "" + ElapsedTimeCondition.elapsedPrefix + elapsed + ElapsedTimeCondition.exceededSeparator + this.timeout);
            return true;
        }
        Log.debug(task.tag, "" + ElapsedTimeCondition.elapsedPrefix + elapsed + ElapsedTimeCondition.notExceededSeparator + this.timeout);
        return false;
    }
}
