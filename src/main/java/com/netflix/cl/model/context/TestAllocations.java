/*
 * Carries an allocations JSONObject as a context typed ["CLContext", "TestAllocations"]. The
 * object is kept by reference and passed to ExtCLUtils.addObjectToJson only inside toJSONObject,
 * so what is handed over is whatever it contains at that moment.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "TestAllocations" client-logging context: allocations. */
public class TestAllocations extends CLContext {

    private final JSONObject allocations;

    public TestAllocations(JSONObject allocations) {
        this.allocations = allocations;
        addContextType("TestAllocations");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "allocations", allocations);
        return json;
    }
}
