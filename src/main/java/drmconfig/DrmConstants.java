package drmconfig;

import java.util.UUID;

/**
 * DRM scheme identifiers.
 */
public final class DrmConstants {
    /** The Widevine DRM scheme. */
    public static final UUID widevineUuid = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private DrmConstants() {
    }
}
