package drm;

import android.media.UnsupportedSchemeException;

import java.util.UUID;

/**
 * A MediaDrm on API 28 and later, where it is closed with close().
 */
public class ModernMediaDrm extends LegacyMediaDrm {
    public ModernMediaDrm(final UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    @Override
    public void close() {
        mediaDrm.close();
    }
}
