/*
 * Schedules delayed provisioning checks on the main thread in response to LoginStatus activation
 * events. The constructor registers as a listener and, when the user is not logged in, posts a
 * ProvisionCheckTask sixty seconds out. onActivated reposts the shared pendingCheck with the same
 * delay, using the scheduled flag to remove a previous post first. The check clears that flag once
 * the user is logged in, and onDeactivated cancels the pending check and releases the registered
 * DRM session.
 */
package app.drm;

import android.os.Handler;
import android.os.Looper;

import app.agent.ActivationListener;
import lifecycle.LoginStatus;
import provider.EventProvider;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.Checks;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ProvisionScheduler extends ActivationListener {

    static String logTag;
    static String scheduleMessage;
    static String activatedMessage;
    static String duplicateMessage;
    static String scheduledMessage;
    static String deactivatedMessage;
    static String drmSessionMessage;
    public final ArrayList entries = new ArrayList<>();
    public LoginCallback state;
    public final Handler handler;
    public Runnable pendingCheck;
    public final AtomicBoolean scheduled;
    /**
     * Holds the LoginStatus passed to the constructor; scheduleCheck and ProvisionCheckTask cast
     * it back to read isLoggedIn.
     */
    public final EventProvider drmSession;

    static {
        ProvisionScheduler.initStrings(false);
    }

    public ProvisionScheduler(LoginStatus loginStatus) {
        super();
        this.state = LoginCallback.DEFAULT;
        // Bound to the main looper, so each posted check runs on the main thread whatever thread
        // schedules it.
        this.handler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
        Checks.check(loginStatus, ProvisionScheduler.drmSessionMessage);
        this.drmSession = loginStatus;
        // Registered before scheduleCheck, so activation events from this point on can reschedule
        // the check.
        loginStatus.addListener(this);
        this.scheduleCheck();
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            ProvisionScheduler.initStrings(false);
        }
        ProvisionScheduler.scheduledMessage = SessionHolder.decode("");
        ProvisionScheduler.drmSessionMessage = SessionHolder.decode("");
        ProvisionScheduler.deactivatedMessage = SessionHolder.decode("");
        ProvisionScheduler.scheduleMessage = SessionHolder.decode("");
        ProvisionScheduler.logTag = SessionHolder.decode("");
        ProvisionScheduler.activatedMessage = SessionHolder.decode("");
        ProvisionScheduler.duplicateMessage = SessionHolder.decode("");
    }

    public final void scheduleCheck() {
        LoginStatus loginStatus = (LoginStatus) this.drmSession;
        boolean isLoggedIn = loginStatus.isLoggedIn();
        if (isLoggedIn) {
            return;
        }
        if (Log.enabled) {
            String scheduleMessage = ProvisionScheduler.scheduleMessage;
            // 60 is the delay in seconds for the log message; the post below uses 60 * 1000 =
            // 60,000 ms.
            Object[] args = new Object[]{60};
            Log.debugFormat(ProvisionScheduler.logTag, scheduleMessage, args);
        }
        Runnable check = new ProvisionCheckTask(this, null);
        this.pendingCheck = check;
        int delayMillis = 60 * 1000;
        this.handler.postDelayed(check, ((long) delayMillis));
    }

    @Override
    public final void onActivated(EventProvider eventProvider) {
        Log.debug(ProvisionScheduler.logTag, ProvisionScheduler.activatedMessage);
        AtomicBoolean lock = this.scheduled;
        // Locking on the scheduled object serialises activations. If the flag is already set, the
        // earlier post is removed before reposting. For example, two activations 20 s apart leave
        // one post, which runs 60 s after the second.
        synchronized(lock) {
            if(this.pendingCheck == null) {
                this.pendingCheck = new ProvisionCheckTask(this, null);
            }

            boolean alreadyScheduled = this.scheduled.get();
            if(alreadyScheduled) {
                Log.warn(ProvisionScheduler.logTag, ProvisionScheduler.duplicateMessage);
                this.handler.removeCallbacks(this.pendingCheck);
            }
            else {
                this.scheduled.set(true);
            }

            if(Log.enabled) {
                Log.debugFormat(ProvisionScheduler.logTag, ProvisionScheduler.scheduledMessage, 60);
            }

            int delayMillis = 60 * 1000;
            this.handler.postDelayed(this.pendingCheck, (long) delayMillis);
        }
    }

    @Override
    public final void onDeactivated(EventProvider eventProvider) {
        Log.debug(ProvisionScheduler.logTag, ProvisionScheduler.deactivatedMessage);
        this.scheduled.set(false);
        Runnable check = this.pendingCheck;
        if(check != null) {
            this.handler.removeCallbacks(check);
        }

        try {
            // Lets the catch below compile; release() may throw it without declaring it.
            if (false) {
                throw (RestoreKeyFailedException) null;
            }
            DrmSessionBase session;
            // This is the class lock used by DrmSessionRegistry. initialize must have run first,
            // since release is called without a null test.
            synchronized(DrmSessionRegistry.class) {
                session = DrmSessionRegistry.instance;
            }
            session.release();
        }
        catch(RestoreKeyFailedException ignored) {
        }
    }
}
