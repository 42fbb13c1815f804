/*
 * The concrete wrapper both factory methods return; it changes only release, closing the platform
 * MediaDrm and logging instead of throwing on failure.
 */
package com.netflix.mediaclient.c;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.c.d.PlatformMediaDrmApi;

import java.util.UUID;

public final class PlatformMediaDrmApi28 extends ExtendedMediaDrm implements PlatformMediaDrmApi {
    PlatformMediaDrmApi28(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }

    @Override
    public final void release() {
        // Any Exception from close is caught and logged, so release never throws one; a
        // NullPointerException gets its own message.
        try {
            this.mediaDrm.close();
        } catch (NullPointerException e) {
            Log.error("nf_PlatformMediaDrmApi28", e, "Failed to close MediaDrm, Context may have been destroyed");
        } catch (Exception e2) {
            Log.error("nf_PlatformMediaDrmApi28", e2, "Unexpected error closing MediaDrm");
        }
    }
}
