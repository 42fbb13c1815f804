package com.netflix.mediaclient.util;

/**
 * Byte array helpers for logging and identifiers.
 */
public final class ByteUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /** Upper-case hex of the bytes; null gives an empty string. */
    public static String toHex(final byte[] data) {
        if (data == null) return "";
        final char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[data[i] & 0xF];
        }
        return new String(out);
    }
}
