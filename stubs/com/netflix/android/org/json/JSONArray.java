/*
 * Stand-in for JSONArray of the org.json copy shipped under com.netflix.android.org.json. Delegates
 * to Android's org.json.
 */
package com.netflix.android.org.json;

public class JSONArray {
    final org.json.JSONArray json;

    public JSONArray() {
        json = new org.json.JSONArray();
    }

    public JSONArray put(final Object value) {
        json.put(unwrap(value));
        return this;
    }

    static Object unwrap(final Object value) {
        if (value instanceof JSONObject) return ((JSONObject) value).json;
        if (value instanceof JSONArray) return ((JSONArray) value).json;
        return value;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
