/*
 * Parses a JSON string once, in the constructor, into a long duration and a payload JSONObject and
 * exposes both through getters, with no later reparsing. Null or malformed input never throws.
 * Instead the error is logged, and the fields keep whatever was set before the failure.
 */
package com.netflix.nfgsdk.internal.push;

import com.netflix.mediaclient.Log;

import org.json.JSONObject;

public final class LocalPushPayload {
    private final String durationKey;
    private final String json;
    private final String payloadKey;
    private final String tag = "nf_push_localNotificationInfo";
    private long duration;
    private JSONObject payload;

    public LocalPushPayload(String json) {
        this.json = json;
        this.durationKey = "duration";
        this.payloadKey = "payload";
        // With null input both fields keep their defaults: duration 0 and payload null.
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("duration")) {
                    this.duration = jsonObject.optLong("duration");
                }
                if (jsonObject.has("payload")) {
                    JSONObject payloadObject = jsonObject.optJSONObject("payload");
                    this.payload = payloadObject;
                    // The payload may also arrive as a JSON-encoded string.
                    if (payloadObject == null) {
                        // For {"payload":"{\"a\":1}"}, optJSONObject returns null, so the string
                        // is parsed here; a string that is not JSON throws into the catch below.
                        this.payload = new JSONObject(jsonObject.getString("payload"));
                    }
                }
            } catch (Exception unused) {
                // Duration is assigned before the payload is read, so a bad payload still leaves
                // an already parsed duration in place.
                Log.error(this.tag, "can't parse local push payload");
            }
        }
    }

    public final long getDuration() {
        return this.duration;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }
}
