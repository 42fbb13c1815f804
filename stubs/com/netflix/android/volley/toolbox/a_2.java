package com.netflix.android.volley.toolbox;

/**
 * Stand-in for the Volley fork's string helper: the prefix followed by the value.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(String prefix, Object value) {
        return prefix + value;
    }
}
