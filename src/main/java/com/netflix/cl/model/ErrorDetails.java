/*
 * Carries the details of one error and writes them as a JSON record typed ["ErrorDetails"]. Other
 * records, such as PushServiceInitialized, hold an instance of it.
 */
package com.netflix.cl.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** What an error event reports: its message, its code, whether it was handled, its stack and tags. */
public class ErrorDetails extends Data {

    private final String message;
    private final String code;
    private final Boolean handled;
    private final String stackTrace;
    /**
     * The array is kept by reference, so the tags written are whatever it holds when toJSONObject
     * runs.
     */
    private final String[] tags;

    public ErrorDetails(String message, String code, Boolean handled, String stackTrace, String[] tags) {
        this.message = message;
        this.code = code;
        this.handled = handled;
        this.stackTrace = stackTrace;
        this.tags = tags;
        addContextType("ErrorDetails");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        addStringToJson(json, "message", message);
        addStringToJson(json, "code", code);
        // putOpt skips a null Boolean, so an unknown handled flag is left out rather than written
        // as false; a null tags array likewise leaves the "tags" key out.
        json.putOpt("handled", handled);
        addStringToJson(json, "stackTrace", stackTrace);
        if (tags != null) {
            json.put("tags", new JSONArray(tags));
        }
        return json;
    }
}
