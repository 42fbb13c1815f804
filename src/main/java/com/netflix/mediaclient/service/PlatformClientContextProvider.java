/*
 * Holds one process-wide PlatformClientContext in a static field, set and read through static
 * methods that log each access at debug level. Reads before any set return null, and a later set
 * replaces the earlier value.
 */
package com.netflix.mediaclient.service;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public final class PlatformClientContextProvider {
    private static PlatformClientContext platformClientContext;

    public static void setPlatformClientContext(PlatformClientContext platformClientContext) {
        Log.debugFormat("nf_nfgSdk_PlatformClientContextProvider", "setPlatformClientContext:: %s", platformClientContext);
        PlatformClientContextProvider.platformClientContext = platformClientContext;
    }

    public static PlatformClientContext getPlatformClientContext() {
        Log.debugFormat("nf_nfgSdk_PlatformClientContextProvider", "getPlatformClientContext:: %s", platformClientContext);
        return platformClientContext;
    }
}
