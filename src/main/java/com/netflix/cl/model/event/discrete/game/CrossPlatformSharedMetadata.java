/*
 * Attaches a view name and tracking info to a game event that is shared across platforms. The
 * constructor stores both values and tags the event. toJSONObject writes them after the base event
 * fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.CrossPlatformSharedMetadata" client-logging event: view, trackingInfo. */
public class CrossPlatformSharedMetadata extends DiscreteEvent {

    private final String view;
    private final TrackingInfo trackingInfo;

    public CrossPlatformSharedMetadata(String view, TrackingInfo trackingInfo) {
        this.view = view;
        this.trackingInfo = trackingInfo;
        addContextType("game.CrossPlatformSharedMetadata");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        // TrackingInfo goes through the generic object helper, so its JSON form is whatever
        // ExtCLUtils produces for that type.
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
