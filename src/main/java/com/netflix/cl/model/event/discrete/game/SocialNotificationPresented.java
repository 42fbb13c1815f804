/*
 * Logs that a social notification was presented, identified by UI screen, UI label and profile. It
 * has no SDK type or sequence number, unlike most events in this package.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.SocialNotificationPresented" client-logging event: uiScreen, uiLabel, profileGuid. */
public class SocialNotificationPresented extends DiscreteEvent {

    private final String uiScreen;
    private final String uiLabel;
    private final String profileGuid;

    /**
     * All three arguments are Strings and are stored unchecked, so their order at the call site
     * decides which JSON key each value lands under.
     */
    public SocialNotificationPresented(String uiScreen, String uiLabel, String profileGuid) {
        this.uiScreen = uiScreen;
        this.uiLabel = uiLabel;
        this.profileGuid = profileGuid;
        addContextType("game.SocialNotificationPresented");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds the three values onto the base DiscreteEvent JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "uiScreen", uiScreen);
        ExtCLUtils.addObjectToJson(json, "uiLabel", uiLabel);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        return json;
    }
}
