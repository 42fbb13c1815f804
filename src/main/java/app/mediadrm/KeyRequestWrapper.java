package app.mediadrm;

import android.media.MediaDrm;

/** A key request the CDM made while opening the DRM session. */
public final class KeyRequestWrapper {
    public final MediaDrm.KeyRequest keyRequest;

    public KeyRequestWrapper(MediaDrm.KeyRequest keyRequest) {
        this.keyRequest = keyRequest;
    }
}
