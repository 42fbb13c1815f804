/*
 * Logs a cached preferred-language reset for a player as a discrete client-logging event. The
 * constructor stores the four values and adds the event's context type. toJSONObject then writes
 * them onto the base event's JSON under keys that match the field names.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PreferredLanguageResetCached" client-logging event: playerId, traceInfo, gameSdkType, sequenceNumber. */
public class PreferredLanguageResetCached extends DiscreteEvent {

    private final String playerId;
    private final String traceInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public PreferredLanguageResetCached(String playerId, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.playerId = playerId;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.PreferredLanguageResetCached");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Starts from the base DiscreteEvent JSON so the shared event data is kept, then adds this
        // event's four keys. A JSONException from the base call or from a helper call reaches the
        // caller.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
