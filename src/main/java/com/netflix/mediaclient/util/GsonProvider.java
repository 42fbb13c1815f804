/*
 * Hands out one Gson instance with default settings, built once when the class loads and shared by
 * every caller.
 */
package com.netflix.mediaclient.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {
    private static final Gson GSON = new GsonBuilder().create();

    public static Gson gson() {
        return GSON;
    }
}
