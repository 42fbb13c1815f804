/*
 * A Widevine DRM session built from a login status, a provisioner, a connection status and
 * options, all handed to DrmProvisioner.
 */
package app.drm;

import android.media.UnsupportedSchemeException;

import app.drm2.WidevineProvisioner;
import app.widevine.DrmOptions;
import lifecycle.LoginStatus;

/** The app's one Widevine DRM session (DrmSessionRegistry holds it). */
public final class DrmSession extends DrmProvisioner {
    public DrmSession(LoginStatus loginStatus, WidevineProvisioner provisioner, ConnectionStatus connectionStatus, DrmOptions options) throws UnsupportedSchemeException {
        // The superclass takes them in another order.
        super(provisioner, options, connectionStatus, loginStatus);
    }
}
