/*
 * Base for a task that decides on demand whether it is ready to stop. Conditions are added with
 * addListener, start() arms the task, and evaluate() asks the conditions. stopIfReady() chains
 * evaluate() with the subclass's setStopped(true). Subclasses supply the value that conditions
 * read and how stopping is applied. State lives in atomic flags and a synchronized list.
 */
package conditions;

import com.netflix.mediaclient.Log;

import check.Condition;
import timing.TimeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PollingTask {
    static String initialTag;
    static String alreadyStoppedMessage;
    static String taskTag;
    static String conditionCountMessage;
    static String noConditionsMessage;
    static String notStartedMessage;
    protected AtomicBoolean isStopped;
    protected List<Condition> listeners;
    protected AtomicBoolean started;
    protected String tag;
    protected long time; // passed to each condition as the start time

    static {
        PollingTask.initStrings(false);
    }

    public PollingTask() {
        this.tag = PollingTask.initialTag;
        // The start time is taken at construction, not at start(), so a condition measuring from
        // it also counts time spent before start().
        this.time = TimeSource.instance.now();
        this.isStopped = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        this.listeners = Collections.synchronizedList(new ArrayList<Condition>());
        this.tag = PollingTask.taskTag;
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        PollingTask.initialTag = SessionCheck.decodeString("");
        PollingTask.alreadyStoppedMessage = SessionCheck.decodeString("");
        PollingTask.taskTag = SessionCheck.decodeString("");
        PollingTask.conditionCountMessage = SessionCheck.decodeString("");
        PollingTask.noConditionsMessage = SessionCheck.decodeString("");
        PollingTask.notStartedMessage = SessionCheck.decodeString("");
    }

    public void addListener(final Condition item) {
        // Null items are dropped, so evaluate() never calls isMet on a null added through this
        // method.
        if (item == null) {
            return;
        }
        this.listeners.add(item);
    }

    public abstract void setStopped(final boolean p0);

    /**
     * setStopped runs only when evaluate() returns true, which first requires start().
     */
    public boolean stopIfReady() {
        if (this.evaluate()) {
            this.setStopped(true);
            return true;
        }
        return false;
    }

    public abstract int currentValue();

    public boolean isStopped() {
        return this.isStopped.get();
    }

    /**
     * Ready when started, not yet stopped and either any condition is met or there are no conditions.
     */
    public boolean evaluate() {
        // A task that was never started returns false even if it is already stopped. Both flag
        // checks come before any condition is asked.
        if (!this.started.get()) {
            Log.warn(this.tag, PollingTask.notStartedMessage);
            return false;
        }
        if (this.isStopped.get()) {
            Log.debug(this.tag, PollingTask.alreadyStoppedMessage);
            return false;
        }
        if (this.listeners.size() > 0) {
            Log.debug(this.tag, PollingTask.conditionCountMessage + this.listeners.size());
            // Conditions are ORed: the first one met returns true and later ones are not checked.
            // currentValue() is fetched again for each condition.
            for (final Condition condition : this.listeners) {
                if (condition.isMet(this.currentValue(), this.time)) {
                    return true;
                }
            }
            return false;
        }
        Log.debug(this.tag, PollingTask.noConditionsMessage);
        // With no conditions, a started task that is not stopped is ready at once.
        return true;
    }

    public void start() {
        // Nothing in this class sets started back to false.
        this.started.set(true);
    }
}
