/*
 * Adds no behavior; it joins PlatformMediaDrm's forwarding to ExtendedMediaDrmApi and passes the
 * UUID up.
 */
package com.netflix.mediaclient.c;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.d.ExtendedMediaDrmApi;

import java.util.UUID;

public class ExtendedMediaDrm
    extends PlatformMediaDrm
    implements ExtendedMediaDrmApi {
    ExtendedMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
