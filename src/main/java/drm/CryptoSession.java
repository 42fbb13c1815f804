package drm;

import android.media.MediaDrm;

/** A crypto session opened on a DRM session. */
public final class CryptoSession {
    public final MediaDrmSession session;
    public final MediaDrm.CryptoSession cryptoSession;

    public CryptoSession(MediaDrmSession session, MediaDrm.CryptoSession cryptoSession) {
        this.session = session;
        this.cryptoSession = cryptoSession;
    }
}
