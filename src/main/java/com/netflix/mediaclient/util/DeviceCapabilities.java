package com.netflix.mediaclient.util;

import android.os.Build;

/**
 * What the device's platform offers.
 */
public final class DeviceCapabilities {
    private DeviceCapabilities() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
