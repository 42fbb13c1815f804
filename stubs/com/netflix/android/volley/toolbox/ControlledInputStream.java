package com.netflix.android.volley.toolbox;

/**
 * Stand-in for the Volley fork's speed-limited response stream: only the limits its callers set, b the
 * bytes a second (-1 for none) and c the bytes a 25 ms slice.
 */
public final class ControlledInputStream {
    public static long b = -1;
    public static long c;

    private ControlledInputStream() {
    }

    /** Limits the stream to the given bits a second; 0 or less lifts the limit. */
    public static void setNetworkSpeedInBitsPerSecond(int bitsPerSecond) {
        b = bitsPerSecond > 0 ? bitsPerSecond / 8L : -1;
        c = 25L * b / 1000L;
    }
}
