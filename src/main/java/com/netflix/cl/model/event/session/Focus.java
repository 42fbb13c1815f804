/*
 * A Session subclass carrying a view and its TrackingInfo. Its constructor runs after Session's,
 * which tags it Session before Focus. toJSONObject adds view and trackingInfo to the JSON that
 * Session has already given a sessionId.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The time a view has the user's focus. */
public class Focus extends Session {

    private final AppView view;
    private final TrackingInfo trackingInfo;

    public Focus(AppView view, TrackingInfo trackingInfo) {
        this.view = view;
        this.trackingInfo = trackingInfo;
        addContextType("Focus");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
