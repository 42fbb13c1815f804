package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * What the device's platform offers.
 */
public final class DeviceCapabilities {
    /** The Android release the device runs, e.g. "14"; empty when the build does not say. */
    public static final String osVersion = Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "";

    /** When the device's system image was built, in seconds since the epoch. */
    public static final long buildTime = Build.TIME / 1000;

    private DeviceCapabilities() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** A car's head unit. */
    public static boolean isAutomotive(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    /** A handset: a phone-sized screen (smallest width under 600dp). */
    public static boolean isMobile(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }

    /** A display-only embedded device (smart display). */
    public static boolean isSmartDisplay(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED);
    }

    /** A TV or streaming box (leanback UI). */
    public static boolean isStreaming(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    /** A tablet-sized screen (smallest width 600dp or more). */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The app is built debuggable (its manifest's android:debuggable). */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
