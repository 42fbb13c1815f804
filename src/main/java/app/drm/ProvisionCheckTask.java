/*
 * A Runnable posted by ProvisionScheduler that asks the owner's LoginStatus whether the user is
 * logged in. If so, it clears the owner's scheduled flag and removes any pending post of the
 * check. If not, it fetches the registered session under the DrmSessionRegistry class lock and
 * starts provisioning through provision().
 */
package app.drm;

import lifecycle.LoginStatus;

import com.netflix.mediaclient.Log;

class ProvisionCheckTask implements Runnable {

    static String statusMessage;
    static String notProvisionedMessage;
    static String provisionedMessage;
    static String logTag;

    final ProvisionScheduler owner;

    static {
        ProvisionCheckTask.initStrings(false);
    }

    private ProvisionCheckTask(ProvisionScheduler owner) {
        this.owner = owner;
    }

    // The second parameter is only a marker; construction goes through the private constructor.
    public ProvisionCheckTask(ProvisionScheduler owner, ProvisionCheckAccess access) {
        this(owner);
    }

    public static void initStrings(boolean reinit) {
        if (reinit) {
            ProvisionCheckTask.initStrings(false);
        }
        ProvisionCheckTask.logTag = SessionHolder.decode("");
        ProvisionCheckTask.provisionedMessage = SessionHolder.decode("");
        ProvisionCheckTask.statusMessage = SessionHolder.decode("");
        ProvisionCheckTask.notProvisionedMessage = SessionHolder.decode("");
    }

    @Override
    public void run() {
        if (Log.enabled) {
            // The format argument is the negated login state, so this logs true when the user is
            // not logged in.
            Log.debugFormat(ProvisionCheckTask.logTag, ProvisionCheckTask.statusMessage, !((LoginStatus) this.owner.drmSession).isLoggedIn());
        }
        ProvisionScheduler owner = this.owner;
        boolean loggedIn = ((LoginStatus) owner.drmSession).isLoggedIn();
        if (loggedIn) {
            Log.debug(ProvisionCheckTask.logTag, ProvisionCheckTask.provisionedMessage);
            owner.scheduled.set(false);
            Runnable pendingCheck = owner.pendingCheck;
            if (pendingCheck != null) {
                owner.handler.removeCallbacks(pendingCheck);
            }
        } else {
            Log.debug(ProvisionCheckTask.logTag, ProvisionCheckTask.notProvisionedMessage);
            DrmSessionBase session;
            // This is the same lock as DrmSessionRegistry's synchronized static methods.
            // initialize must have run first, since the session is used without a null test.
            synchronized (DrmSessionRegistry.class) {
                session = DrmSessionRegistry.instance;
            }
            session.provision();
        }
    }
}
