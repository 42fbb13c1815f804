package com.netflix.msl.client.json;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for the client's persisted state.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Returns the text of a JSON-encoded MSL object. Bytes that are not a JSON object (for example
     * CBOR) fail with an IOException.
     */
    public static String toJson(final byte[] encoded) throws IOException {
        final String text = new String(encoded, StandardCharsets.UTF_8);
        try {
            return new JSONObject(text).toString();
        } catch (final JSONException e) {
            throw new IOException("Not a JSON object", e);
        }
    }
}
