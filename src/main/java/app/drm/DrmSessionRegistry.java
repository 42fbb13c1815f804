/*
 * Keeps the single process-wide DrmSession. initialize creates it once, publishes it in instance
 * and immediately asks it for keys. The synchronized static accessors, and other classes that lock
 * DrmSessionRegistry.class, read it under the same class lock. Log and error texts are loaded by
 * the static initializer before any method runs.
 */
package app.drm;

import android.media.UnsupportedSchemeException;

import lifecycle.LoginStatus;
import app.widevine.DrmOptions;
import app.drm2.WidevineProvisioner;

import com.netflix.mediaclient.Log;

public abstract class DrmSessionRegistry {

    public static DrmSession instance;


    static String completedMessage;
    static String alreadyInitializedMessage;
    static String logTagInit;
    static String logTag;
    static String initStartMessage;
    static String startedMessage;
    static String notInitializedMessage;
    static {
        DrmSessionRegistry.initStrings(false);
    }

    public static synchronized DrmSession getInstance() {
        return instance;
    }

    /**
     * Returns the session only when the caller passes 1; any other value throws
     * IllegalStateException.
     */
    public static synchronized DrmSession getInstanceChecked(int expectedVersion) {
        if (expectedVersion != 1) {
            throw new IllegalStateException(notInitializedMessage);
        }
        return instance;
    }

    public static synchronized void initialize(LoginStatus loginStatus, WidevineProvisioner provisioner, ConnectionStatus connectionStatus, DrmOptions options) throws UnsupportedSchemeException {
        DrmSession session;

        // A second call throws, so an existing session is never replaced.
        if (DrmSessionRegistry.instance != null) {
            throw new IllegalStateException(alreadyInitializedMessage);
        }
        Log.debug(logTag, initStartMessage);
        session = new DrmSession(loginStatus, provisioner, connectionStatus, options);
        // Published before requestKeys, so the session stays registered whatever the key request
        // does.
        DrmSessionRegistry.instance = session;
        Log.debug(logTagInit, startedMessage);
        // false lets a NotProvisionedException start device provisioning.
        session.requestKeys(false);
        Log.debug(logTag, completedMessage);
    }

    /**
     * With reinit true, the assignments run twice, once through the nested call and once here; the
     * end state is the same.
     */
    public static void initStrings(boolean reinit) {
        if (reinit) {
            DrmSessionRegistry.initStrings(false);
        }
        DrmSessionRegistry.alreadyInitializedMessage = SessionHolder.decode("");
        DrmSessionRegistry.logTagInit = SessionHolder.decode("");
        DrmSessionRegistry.logTag = SessionHolder.decode("");
        DrmSessionRegistry.completedMessage = SessionHolder.decode("");
        DrmSessionRegistry.startedMessage = SessionHolder.decode("");
        DrmSessionRegistry.notInitializedMessage = SessionHolder.decode("");
        DrmSessionRegistry.initStartMessage = SessionHolder.decode("");
    }
}
