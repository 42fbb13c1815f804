/*
 * Turns bytes into single-line ASCII Base64 text and back, with NO_WRAP on both sides.
 */
package com.netflix.mediaclient.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 without line breaks, for values kept in preferences.
 */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static String encode(final byte[] data) {
        return new String(Base64.encode(data, Base64.NO_WRAP), StandardCharsets.US_ASCII);
    }

    /**
     * Text that is not valid Base64 throws IllegalArgumentException.
     */
    public static byte[] decode(final String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
