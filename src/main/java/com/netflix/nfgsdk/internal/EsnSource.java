package com.netflix.nfgsdk.internal;

import android.content.Context;
import android.provider.Settings;

/**
 * The app's own part of the device identity that goes into the ESN beside the Widevine key: the
 * Android id this app has on this device.
 */
public final class EsnSource {
    private final String esn;

    private EsnSource(String esn) {
        this.esn = esn;
    }

    public static EsnSource forContext(Context context) {
        return new EsnSource(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public String getEsn() {
        return esn != null ? esn : "";
    }
}
