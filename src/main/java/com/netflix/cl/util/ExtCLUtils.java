/*
 * Static helpers that the event and record classes call from toJSONObject to add values to a
 * JSONObject. Each helper skips null values, so a missing field becomes an absent key.
 * addObjectToJson also turns records into nested JSON objects and enums into their names. toError
 * builds an Error from a throwable.
 */
package com.netflix.cl.util;

import android.util.Log;

import com.netflix.cl.model.Data;
import com.netflix.cl.model.Error;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helpers that put values into an event's JSON, leaving out nulls. */
public final class ExtCLUtils {

    private ExtCLUtils() {
    }

    public static Error toError(String source, Throwable throwable) {
        // Same as the three-argument form with a null code.
        return toError(source, null, throwable);
    }

    public static Error toError(String source, String code, Throwable throwable) {
        // With a null throwable, both the message and the stack-trace text passed to Error are
        // null; otherwise the stack-trace text comes from android.util.Log.
        return new Error(source, code, throwable != null ? throwable.getMessage() : null,
                throwable != null ? Log.getStackTraceString(throwable) : null);
    }

    public static void addStringToJson(JSONObject json, String key, String value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    /** Records and tracking info go in as JSON, enums by name, anything else as it is. */
    public static void addObjectToJson(JSONObject json, String key, Object value) throws JSONException {
        // Null is skipped before any type check, so no key is written for it.
        if (value == null) {
            return;
        }
        if (value instanceof Data) {
            json.put(key, ((Data) value).toJSONObject());
        } else if (value instanceof TrackingInfo) {
            json.put(key, ((TrackingInfo) value).toJSONObject());
        } else if (value instanceof Enum) {
            json.put(key, ((Enum<?>) value).name());
        } else if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                // Only enum items are converted, to their names. A Data item inside an array is
                // put as the object, not as nested JSON.
                array.put(item instanceof Enum ? ((Enum<?>) item).name() : item);
            }
            json.put(key, array);
        } else {
            json.put(key, value);
        }
    }

    /**
     * A null JSONObject is skipped; any other object is put as given, with no copy made.
     */
    public static void addJsonToJson(JSONObject json, String key, JSONObject value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    public static void addJsonArrayToJson(JSONObject json, String key, JSONArray value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }
}
