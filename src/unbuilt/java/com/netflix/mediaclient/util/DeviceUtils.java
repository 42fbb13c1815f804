/*
 * Checks entity authentication for this device against a stored ESN and also offers a static
 * free-space query. The constructor rejects a null or blank ESN, so NetworkError can compare
 * against it without a null check. Two identity values require the scheme string to equal the ESN,
 * two others pass without comparison, and any other value raises MslEntityAuthException.
 */
package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;
import com.netflix.msl.MslEntityAuthException;

import java.io.File;

public final class DeviceUtils implements com.netflix.msl.f.ParseError {
    private final String esn;

    public static long getFreeSpace(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            // The logged flag is true only when dir exists but is not a directory; each failing
            // case returns 0 instead of throwing.
            Log.NoConnectionError("nf_FileUtils", "Not directory or does not exists " + (dir != null && dir.exists()));
            return 0L;
        }
        long size = dir.getUsableSpace();
        return size;
    }

    public DeviceUtils(String esn) {
        boolean missing = true;
        // Whitespace-only values count as missing, so a blank string is rejected just like null.
        if (esn != null && !"".equals(esn.trim())) {
            missing = false;
        }
        if (missing) {
            throw new IllegalArgumentException("ESN missing!");
        }
        this.esn = esn;
    }

    // Two schemes require the identity to match this device's ESN; two others are accepted as is.
    @Override
    public final void NetworkError(String scheme, com.netflix.msl.e.ServerError identity) throws MslEntityAuthException {
        if (identity != com.netflix.msl.e.ServerError.JSONException && identity != com.netflix.msl.e.Request$ResourceLocationType.Request) {
            if (identity != com.netflix.msl.e.Request$ResourceLocationType.NetworkError && identity != com.netflix.msl.e.Request$ResourceLocationType.values) {
                throw new MslEntityAuthException(com.netflix.msl.AuthFailureError.getErrorReporter, "Authentication Scheme for Device Type Not Supported " + scheme + ":" + identity.NoConnectionError());
            }
            return;
        }
        // The first argument, named scheme, is what gets compared with the stored ESN, exactly and
        // case-sensitively.
        if (this.esn.equals(scheme)) {
            return;
        }
        throw new MslEntityAuthException(com.netflix.msl.AuthFailureError.getErrorReporter, "Authentication Scheme for Device Type Not Supported " + scheme + ":" + identity.NoConnectionError());
    }
}
