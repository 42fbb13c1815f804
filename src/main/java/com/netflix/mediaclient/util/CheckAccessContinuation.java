package com.netflix.mediaclient.util;

import java.util.UUID;

import drmconfig.DrmConstants;

/**
 * The DRM scheme the client provisions and reads its device identity from (Widevine).
 */
public final class CheckAccessContinuation {
    public static final UUID widevineUuid = DrmConstants.widevineUuid;

    private CheckAccessContinuation() {
    }
}
