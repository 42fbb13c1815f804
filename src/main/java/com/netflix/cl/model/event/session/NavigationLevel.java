/*
 * A Session carrying a view and TrackingInfo, with the view also readable through getView. Its
 * JSON holds the sessionId put by Session. That key is left out until setId is called, because
 * org.json drops a key that is put with a null value.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The time a view is the one shown. */
public class NavigationLevel extends Session {

    private final AppView view;
    private final TrackingInfo trackingInfo;

    public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
        this.view = view;
        this.trackingInfo = trackingInfo;
        addContextType("NavigationLevel");
    }

    public AppView getView() {
        return view;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);
        return json;
    }
}
