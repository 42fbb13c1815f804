/*
 * An Action session for moving between views, holding a focus view, a current view, a CommandValue
 * and TrackingInfo. Its JSON starts with Session's, including sessionId, and then adds these four
 * keys. Its type tags run Session, Action, Navigate, as each constructor finishes in turn.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The user moving from one view to another. */
public class Navigate extends Action {

    private final AppView focusView;
    private final AppView currentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    public Navigate(AppView focusView, AppView currentView, CommandValue command, TrackingInfo trackingInfo) {
        this.focusView = focusView;
        this.currentView = currentView;
        this.command = command;
        this.trackingInfo = trackingInfo;
        addContextType("Navigate");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "focusView", focusView);
        ExtCLUtils.addObjectToJson(json, "currentView", currentView);
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
