/*
 * Condition that is met once the owning PollingTask's currentValue() reaches a fixed threshold.
 * Every check logs the value and the threshold under the task's tag. Its strings are decoded with
 * SessionCheck.decodeString.
 */
package conditions;

import check.Condition;
import com.netflix.mediaclient.Log;

public class CountCondition implements Condition {
    static String reachedSeparator;
    static String reachedPrefix;
    static String notReachedPrefix;
    static String notReachedSeparator;
    final private int threshold;
    final PollingTask task;

    static {
        CountCondition.initStrings(false);
    }

    public CountCondition(final PollingTask task, final int threshold) {
        this.task = task;
        this.threshold = threshold;
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        CountCondition.reachedSeparator = SessionCheck.decodeString("");
        CountCondition.reachedPrefix = SessionCheck.decodeString("");
        CountCondition.notReachedPrefix = SessionCheck.decodeString("");
        CountCondition.notReachedSeparator = SessionCheck.decodeString("");
    }

    @Override
    public boolean isMet(final int value, final long startTime) {
        // The value argument is ignored; the count is read from the task on each call.
        final int current = task.currentValue();
        // The comparison is inclusive: a threshold of 5 is met at 5 but not at 4.
        if (current >= this.threshold) {
            Log.debug(task.tag, CountCondition.reachedPrefix + current + CountCondition.reachedSeparator + this.threshold);
            return true;
        }
        Log.debug(task.tag, CountCondition.notReachedPrefix + current + CountCondition.notReachedSeparator + this.threshold);
        return false;
    }
}
