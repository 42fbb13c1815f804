package drmapi;

import drm.MediaDrmSession;

/** Gets the events of a DRM session's MediaDrm. */
public interface DrmEventListener {
    void onEvent(MediaDrmSession session, byte[] sessionId, int event, int extra, byte[] data);
}
