/*
 * Logs that a player's preferred language was set, carrying the chosen language with player, trace
 * and SDK context. The constructor captures the values and tags the event with its context type.
 * toJSONObject writes them onto the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.PreferredLanguageSet" client-logging event: playerId, language, traceInfo, gameSdkType, sequenceNumber. */
public class PreferredLanguageSet extends DiscreteEvent {

    private final String playerId;
    private final String language;
    private final String traceInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Stores the references exactly as given, without any check, so a null or empty language is
     * kept and handed to serialization unchanged.
     */
    public PreferredLanguageSet(String playerId, String language, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.playerId = playerId;
        this.language = language;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.PreferredLanguageSet");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Builds on the base DiscreteEvent JSON and then adds five keys named after the fields.
        // Any JSONException from either step propagates.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "playerId", playerId);
        ExtCLUtils.addObjectToJson(json, "language", language);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
