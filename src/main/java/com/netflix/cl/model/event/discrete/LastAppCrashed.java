/*
 * Logs a crash record string as a discrete event typed ["Event", "DiscreteEvent",
 * "LastAppCrashed"]. Unlike ExceptionOccurred, it passes the string to ExtCLUtils.addObjectToJson
 * rather than to Data.addStringToJson.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "LastAppCrashed" client-logging event: crashRecord. */
public class LastAppCrashed extends DiscreteEvent {

    private final String crashRecord;

    public LastAppCrashed(String crashRecord) {
        this.crashRecord = crashRecord;
        addContextType("LastAppCrashed");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "crashRecord", crashRecord);
        return json;
    }
}
