package com.netflix.cl.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client-logging record. Each class in a record's hierarchy adds its own name with
 * addContextType; the names are written, base first, as the record's "type" list.
 */
public abstract class Data {

    private final List<String> contextTypes = new ArrayList<>();

    protected final void addContextType(String type) {
        contextTypes.add(type);
    }

    public final List<String> getContextTypes() {
        return contextTypes;
    }

    protected static void addStringToJson(JSONObject json, String key, String value) throws JSONException {
        if (value != null) {
            json.put(key, value);
        }
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        if (!contextTypes.isEmpty()) {
            json.put("type", new JSONArray(contextTypes));
        }
        return json;
    }
}
