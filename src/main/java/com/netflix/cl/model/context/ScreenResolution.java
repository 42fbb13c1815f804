/*
 * Holds the screen's width and height as a context marked Exclusive. toJSONObject adds both to
 * CLContext's object, which is typed ["CLContext", "ScreenResolution"].
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The size of the device's screen in pixels. */
public class ScreenResolution extends CLContext implements Exclusive {

    /**
     * These are boxed Longs, so either may be null; each goes to ExtCLUtils.addObjectToJson as it
     * is.
     */
    private final Long width;
    private final Long height;

    public ScreenResolution(Long width, Long height) {
        this.width = width;
        this.height = height;
        addContextType("ScreenResolution");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "width", width);
        ExtCLUtils.addObjectToJson(json, "height", height);
        return json;
    }
}
