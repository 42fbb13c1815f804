/*
 * Logs the selection of a social notification. It carries the same screen, label and profile
 * fields as SocialNotificationPresented plus the command chosen. The constructor fixes the values
 * and adds the context type, and toJSONObject writes them out.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.SocialNotificationSelected" client-logging event: command, uiScreen, uiLabel, profileGuid. */
public class SocialNotificationSelected extends DiscreteEvent {

    /**
     * The only field this event has beyond SocialNotificationPresented; its JSON form comes from
     * ExtCLUtils.addObjectToJson.
     */
    private final CommandValue command;
    private final String uiScreen;
    private final String uiLabel;
    private final String profileGuid;

    public SocialNotificationSelected(CommandValue command, String uiScreen, String uiLabel, String profileGuid) {
        this.command = command;
        this.uiScreen = uiScreen;
        this.uiLabel = uiLabel;
        this.profileGuid = profileGuid;
        addContextType("game.SocialNotificationSelected");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Adds command and the three UI/profile Strings to the base event's JSON.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "command", command);
        ExtCLUtils.addObjectToJson(json, "uiScreen", uiScreen);
        ExtCLUtils.addObjectToJson(json, "uiLabel", uiLabel);
        ExtCLUtils.addObjectToJson(json, "profileGuid", profileGuid);
        return json;
    }
}
