/*
 * Records whether an exception was fatal, and its error, which is held and written as a string
 * rather than as a nested object.
 */
package com.netflix.cl.model.event.discrete;

import org.json.JSONException;
import org.json.JSONObject;

/** An exception caught by the app, with the JSON of its error. */
public class ExceptionOccurred extends DiscreteEvent {

    private final Boolean isFatal;
    private final String error;

    public ExceptionOccurred(Boolean isFatal, String error) {
        this.isFatal = isFatal;
        this.error = error;
        addContextType("ExceptionOccurred");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // Both keys are skipped when null: putOpt drops a null Boolean, and addStringToJson drops
        // a null string.
        json.putOpt("isFatal", isFatal);
        addStringToJson(json, "error", error);
        return json;
    }
}
