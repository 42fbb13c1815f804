/*
 * Turns MediaDrm's OnEventListener callback into a DrmEventListener call, adding the
 * MediaDrmSession the adapter was built with, so the listener can tell which session sent the
 * event. The other arguments are passed on unchanged, and the MediaDrm argument is dropped.
 */
package drm;

import android.media.MediaDrm;

import drmapi.DrmEventListener;

/** Hands a MediaDrm's events to the session's listener. */
final class EventListenerAdapter implements MediaDrm.OnEventListener {
    private final MediaDrmSession session;
    private final DrmEventListener listener;

    EventListenerAdapter(MediaDrmSession session, DrmEventListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        listener.onEvent(session, sessionId, event, extra, data);
    }
}
