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
}
