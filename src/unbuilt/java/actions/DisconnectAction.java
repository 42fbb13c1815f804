/*
 * Handles a disconnect: it records a boolean preference, then does one of two things depending on
 * the provider's login status. It either reports a DISCONNECTED error through the DRM listener or
 * refreshes device capabilities. Its key and message strings are decoded once, when the class is
 * initialized.
 */
package actions;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.util.DeviceCapabilities;
import com.netflix.mediaclient.util.PreferenceStore;

import descriptor.ActionDescriptor;

import app.drm.DrmErrorListener;
import app.drm.DrmEventListener;

import login.LoginStatus;
import login.StatusProvider;

import app.msl.session.CryptoEngineProvider;

import session.ActionContext;

public final class DisconnectAction extends ActionBase {
    static String disconnectPrefKey;
    static String logTag;
    static String refreshMessage;
    static String errorMessage;

    static {
        DisconnectAction.initStrings(false);
    }

    public DisconnectAction(final ActionDescriptor actionDescriptor, final ActionContext actionContext) {
        super(actionDescriptor, actionContext);
    }

    public static void initStrings(final boolean b) {
        if (b) {
            initStrings(false);
        }
        DisconnectAction.disconnectPrefKey = LogoutAction.decodeString("");
        DisconnectAction.logTag = LogoutAction.decodeString("");
        DisconnectAction.refreshMessage = LogoutAction.decodeString("");
        DisconnectAction.errorMessage = LogoutAction.decodeString("");
    }

    @Override
    public final void execute() {
        final CryptoEngineProvider provider = (CryptoEngineProvider) this.context.service;
        // The flag is written before the branch, so it is set on both paths.
        PreferenceStore.putBoolean(provider.context, DisconnectAction.disconnectPrefKey, true);
        final StatusProvider status = provider.statusProvider;
        // A missing status provider counts as an active login. A non-null provider is cast to
        // LoginStatus, so any other type throws ClassCastException here.
        if (status == null || ((LoginStatus) status).isActive()) {
            Log.debug(DisconnectAction.logTag, DisconnectAction.errorMessage);
            final DrmEventListener listener = provider.drmEventListener;
            ((DrmErrorListener) listener).onError(StatusCode.DISCONNECTED, null);
            // Returning here skips the capability refresh below.
            return;
        }
        Log.debug(DisconnectAction.logTag, DisconnectAction.refreshMessage);
        // Reached only when a status provider exists and reports itself inactive.
        DeviceCapabilities.refresh(provider.context);
    }

    @Override
    public final int getCode() {
        // Must equal the descriptor's code, or the ActionBase constructor throws.
        return 106046;
    }
}
