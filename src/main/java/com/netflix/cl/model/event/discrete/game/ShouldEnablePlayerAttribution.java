/*
 * Logs a check of whether player attribution should be enabled for a given component and module,
 * together with SDK type and sequence number. The constructor stores the values and adds the
 * context type. toJSONObject later writes them onto the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.ShouldEnablePlayerAttribution" client-logging event: componentId, moduleId, gameSdkType, sequenceNumber. */
public class ShouldEnablePlayerAttribution extends DiscreteEvent {

    private final String componentId;
    private final String moduleId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * componentId and moduleId are both Strings, so passing them in the wrong order compiles and
     * silently puts each value under the other's key.
     */
    public ShouldEnablePlayerAttribution(String componentId, String moduleId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.componentId = componentId;
        this.moduleId = moduleId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.ShouldEnablePlayerAttribution");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Extends the base event's JSON with the four stored values, keyed by field name.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "componentId", componentId);
        ExtCLUtils.addObjectToJson(json, "moduleId", moduleId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
