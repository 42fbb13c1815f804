/*
 * Each call builds a new PlatformMediaDrmApi28; the two methods differ only in locking and return
 * type.
 */
package com.netflix.mediaclient.c;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.d.MediaDrmApi;

import java.util.UUID;

public final class MediaDrmFactory {
    /**
     * Locks the factory class, so concurrent creates run one at a time; createUnsynchronized takes
     * no lock.
     */
    public static synchronized MediaDrmApi create(UUID uuid) throws UnsupportedSchemeException {
        return new PlatformMediaDrmApi28(uuid);
    }

    public static BaseMediaDrm createUnsynchronized(UUID uuid) throws UnsupportedSchemeException {
        return new PlatformMediaDrmApi28(uuid);
    }
}
