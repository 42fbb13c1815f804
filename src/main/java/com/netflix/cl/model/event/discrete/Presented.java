/*
 * Logs that a view was shown, or failed to show when isError is true, with an optional parent view
 * and tracking info. The two constructors differ only in the parent view: the shorter one passes
 * null for it through this(...).
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** A view shown to the user, or failing to show. */
public class Presented extends DiscreteEvent {

    private final AppView parentView;
    private final AppView view;
    private final Boolean isError;
    private final TrackingInfo trackingInfo;

    public Presented(AppView parentView, AppView view, Boolean isError, TrackingInfo trackingInfo) {
        this.parentView = parentView;
        this.view = view;
        this.isError = isError;
        this.trackingInfo = trackingInfo;
        addContextType("Presented");
    }

    public Presented(AppView view, Boolean isError, TrackingInfo trackingInfo) {
        this(null, view, isError, trackingInfo);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The AppView and TrackingInfo values go to ExtCLUtils.addObjectToJson as objects, each
        // under its own key, along with the boxed isError.
        ExtCLUtils.addObjectToJson(json, "parentView", parentView);
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "isError", isError);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
