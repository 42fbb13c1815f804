/*
 * Adds no behavior to BaseMediaDrm; it only tags it as BaseMediaDrmApi and passes the UUID up.
 */
package com.netflix.mediaclient.c;

import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.c.d.BaseMediaDrmApi;

import java.util.UUID;

public class PlatformMediaDrm
    extends BaseMediaDrm implements BaseMediaDrmApi {
    PlatformMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        super(uuid);
    }
}
