package app.drm;

import android.media.MediaDrm;
import android.media.ResourceBusyException;
import android.media.UnsupportedSchemeException;

import app.drm2.WidevineProvisioner;
import app.widevine.DrmOptions;
import drm.MediaDrmSession;
import lifecycle.LoginStatus;

/**
 * The Widevine DRM session's state: its MediaDrm, where failures are reported and whom the outcome
 * of opening it is told.
 */
public abstract class DrmSessionBase {
    public final WidevineProvisioner provisioner;
    public final MediaDrmSession mediaDrmSession;
    public final ConnectionStatus connectionStatus;
    public final ProvisionResponseHandler responseHandler;
    public final LoginStatus loginStatus;

    public DrmSessionBase(WidevineProvisioner provisioner, DrmOptions options, ConnectionStatus connectionStatus, LoginStatus loginStatus) throws UnsupportedSchemeException {
        this.provisioner = provisioner;
        this.mediaDrmSession = new MediaDrmSession(DrmProvisioner.widevineUuid) {
        };
        this.connectionStatus = connectionStatus;
        this.responseHandler = options;
        this.loginStatus = loginStatus;
    }

    /** Provisions the device for Widevine (the provisioning check of ProvisionScheduler). */
    public abstract void provision();

    /** Lets go of the MediaDrm when the app goes to the background (ProvisionScheduler). */
    public final void release() {
        mediaDrmSession.close();
    }

    /** A busy MediaDrm, or one in a passing bad state, may succeed when asked again. */
    public final boolean isRetryable(Throwable t) {
        return t instanceof ResourceBusyException || t instanceof MediaDrm.MediaDrmStateException;
    }
}
