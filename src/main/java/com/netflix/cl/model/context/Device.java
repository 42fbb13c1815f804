/*
 * Holds the device type string as a context marked Exclusive. toJSONObject writes the string
 * through ExtCLUtils.addObjectToJson on top of the object that CLContext and Data build.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The kind of device the events come from. */
public class Device extends CLContext implements Exclusive {

    private final String type;

    public Device(String type) {
        this.type = type;
        addContextType("Device");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "type", type);
        return json;
    }
}
