/*
 * Holds the Android version string as a context marked Exclusive. toJSONObject takes the object
 * CLContext builds, typed ["CLContext", "OsVersion"], and adds the version under "version" through
 * ExtCLUtils.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The Android version of the device. */
public class OsVersion extends CLContext implements Exclusive {

    private final String version;

    public OsVersion(String version) {
        this.version = version;
        addContextType("OsVersion");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "version", version);
        return json;
    }
}
