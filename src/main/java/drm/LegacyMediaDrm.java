package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

import lombok.SneakyThrows;

/**
 * A MediaDrm for one DRM scheme on devices before API 28, where it is released with release().
 */
public class LegacyMediaDrm {
    public final MediaDrm mediaDrm;

    public LegacyMediaDrm(final UUID uuid) throws UnsupportedSchemeException {
        if (uuid == null) {
            throw new IllegalStateException("DRM scheme UUID is null");
        }
        mediaDrm = new MediaDrm(uuid);
    }

    /** Opens a session; a device that is not provisioned or busy throws from here unchanged. */
    @SneakyThrows
    public byte[] openSession() {
        return mediaDrm.openSession();
    }

    @SuppressWarnings("deprecation")
    public void close() {
        mediaDrm.release();
    }
}
