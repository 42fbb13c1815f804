package app.widevine;

import app.drm.ProvisionResponseHandler;

/** What the DRM session is opened with: whom it tells how opening ended. */
public interface DrmOptions extends ProvisionResponseHandler {
}
