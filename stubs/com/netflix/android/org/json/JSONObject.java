/*
 * Stand-in for JSONObject of the org.json copy shipped under com.netflix.android.org.json (its
 * JSONException is in the project). Delegates to Android's org.json and throws the copy's unchecked
 * JSONException.
 */
package com.netflix.android.org.json;

public class JSONObject {
    final org.json.JSONObject json;

    public JSONObject() {
        json = new org.json.JSONObject();
    }

    public JSONObject put(final String name, final Object value) {
        try {
            json.put(name, JSONArray.unwrap(value));
        } catch (final org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
        return this;
    }

    public JSONObject put(final String name, final long value) {
        return put(name, (Object) value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
