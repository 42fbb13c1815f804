/*
 * An Action session for rendering a navigation level. It holds the view, the level itself, a
 * tracking id, UI label and screen strings, a first-render flag and TrackingInfo. The constructor
 * stores each argument as given and adds its type after Session and Action have added theirs.
 * toJSONObject appends the seven values to the Session JSON under keys of the same names.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "RenderNavigationLevel" client-logging event: view, navigationLevel, trackingId, uiLabel, uiScreen, isFirstRender, trackingInfo. */
public class RenderNavigationLevel extends Action {

    private final AppView view;
    /**
     * Typed Object, so any value is passed on unchanged to ExtCLUtils.
     */
    private final Object navigationLevel;
    private final Object trackingId;
    private final String uiLabel;
    private final String uiScreen;
    /**
     * A boxed Boolean, so null is allowed besides true and false.
     */
    private final Boolean isFirstRender;
    private final TrackingInfo trackingInfo;

    public RenderNavigationLevel(AppView view, Object navigationLevel, Object trackingId, String uiLabel, String uiScreen, Boolean isFirstRender, TrackingInfo trackingInfo) {
        this.view = view;
        this.navigationLevel = navigationLevel;
        this.trackingId = trackingId;
        this.uiLabel = uiLabel;
        this.uiScreen = uiScreen;
        this.isFirstRender = isFirstRender;
        this.trackingInfo = trackingInfo;
        addContextType("RenderNavigationLevel");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "navigationLevel", navigationLevel);
        ExtCLUtils.addObjectToJson(json, "trackingId", trackingId);
        ExtCLUtils.addObjectToJson(json, "uiLabel", uiLabel);
        ExtCLUtils.addObjectToJson(json, "uiScreen", uiScreen);
        ExtCLUtils.addObjectToJson(json, "isFirstRender", isFirstRender);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
