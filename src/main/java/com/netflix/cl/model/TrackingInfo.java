package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Server-given tracking data that an event carries as it is. */
public interface TrackingInfo {
    JSONObject toJSONObject() throws JSONException;
}
