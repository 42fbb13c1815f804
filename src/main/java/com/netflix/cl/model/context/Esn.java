/*
 * Holds the device's ESN string as a context marked Exclusive. Its JSON is CLContext's object,
 * typed ["CLContext", "Esn"], with the value added under the key "esn".
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The device's ESN. */
public class Esn extends CLContext implements Exclusive {

    private final String esn;

    public Esn(String esn) {
        this.esn = esn;
        addContextType("Esn");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "esn", esn);
        return json;
    }
}
