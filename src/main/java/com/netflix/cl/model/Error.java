/*
 * Holds an error's source, code, message and stack trace, and writes them as a JSON record whose
 * type list is ["Error"]. toJSONObject starts from the object Data builds and adds each of the
 * four fields only when it is not null, using addStringToJson.
 */
package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** An error as client logging reports it: where it came from, its code and its cause. */
public class Error extends Data {

    private final String source;
    private final String code;
    private final String message;
    private final String stackTrace;

    public Error(String source, String code, String message, String stackTrace) {
        this.source = source;
        this.code = code;
        this.message = message;
        this.stackTrace = stackTrace;
        addContextType("Error");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        addStringToJson(json, "source", source);
        addStringToJson(json, "code", code);
        addStringToJson(json, "message", message);
        addStringToJson(json, "stackTrace", stackTrace);
        return json;
    }
}
