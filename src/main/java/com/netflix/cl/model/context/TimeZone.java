/*
 * Holds the time zone offset as a context marked Exclusive. toJSONObject adds the boxed Long,
 * which may be null, under "offset" to CLContext's object, typed ["CLContext", "TimeZone"],
 * through ExtCLUtils.addObjectToJson.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The offset of the device's time zone from UTC, in milliseconds. */
public class TimeZone extends CLContext implements Exclusive {

    private final Long offset;

    public TimeZone(Long offset) {
        this.offset = offset;
        addContextType("TimeZone");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "offset", offset);
        return json;
    }
}
