package drm;

import android.media.MediaDrm;

/** A key request the CDM made. */
public final class DrmKeyRequest {
    public final MediaDrm.KeyRequest request;

    public DrmKeyRequest(MediaDrm.KeyRequest request) {
        this.request = request;
    }
}
