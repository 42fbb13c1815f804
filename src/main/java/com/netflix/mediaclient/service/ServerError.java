/*
 * Keeps one process-wide PlatformClientContext, set through a package-private setter and read
 * through a public getter, and logs both calls. Instances carry a required Status plus an optional
 * agent. NoConnectionError(Context) decides whether a Context can no longer host UI. It does so by
 * finding the Activity behind the Context, unwrapping ContextWrapper layers as needed, and
 * checking whether that Activity is finishing or destroyed.
 */
package com.netflix.mediaclient.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public final class ServerError {
    /**
     * Shared by every caller in the process; it stays null until setPlatformClientContext runs,
     * and each later call replaces the previous value.
     */
    private static PlatformClientContext platformClientContext;
    Status status;

    static void setPlatformClientContext(PlatformClientContext context) {
        Log.NoConnectionError("nf_nfgSdk_PlatformClientContextProvider", "setPlatformClientContext:: %s", context);
        platformClientContext = context;
    }

    /**
     * Returns the most recently set context, or null if the setter has not been called yet.
     */
    public static PlatformClientContext JSONException() {
        Log.NoConnectionError("nf_nfgSdk_PlatformClientContextProvider", "getPlatformClientContext:: %s", platformClientContext);
        return platformClientContext;
    }

    /**
     * A null status is rejected with IllegalArgumentException before any field is set.
     */
    ServerError(Status status, Agent agent) {
        if (status == null) {
            throw new IllegalArgumentException("InitializationAgentResult:: status can not be null!");
        }
        this.status = status;
        if (agent != null) {
            agent.getAgentName();
        }
    }

    public ServerError() {
    }

    /**
     * Returns true when the context cannot be used: null, no Activity reachable, or an Activity
     * that is finishing or destroyed. It returns false only for a live Activity.
     */
    public static boolean NoConnectionError(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Unwrap context wrappers until an activity is found
            activity = null;
            Context context2 = context;
            while (true) {
                if (Activity.class.isInstance(context2)) {
                    activity = Activity.class.cast(context2);
                    break;
                }
                // A context that is neither an Activity nor a ContextWrapper ends the search with
                // no Activity found.
                if (!(context2 instanceof ContextWrapper)) {
                    break;
                }
                Context baseContext = ((ContextWrapper) context2).getBaseContext();
                // Stops when a wrapper reports itself as its own base; otherwise the loop would
                // never end. For example, a ContextThemeWrapper around an Activity is unwrapped
                // once and then matches at the Activity check.
                if (baseContext == context2) {
                    break;
                }
                context2 = baseContext;
            }
        }
        if (activity == null) {
            String message = "No activity found in this context : ".concat(String.valueOf(context));
            // With debug settings enabled, a context without an Activity throws instead of quietly
            // reporting it as unusable.
            if (com.netflix.mediaclient.util.DebugSettings.isEnabled()) {
                throw new IllegalArgumentException(message);
            }
            return true;
        } else if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }
}
