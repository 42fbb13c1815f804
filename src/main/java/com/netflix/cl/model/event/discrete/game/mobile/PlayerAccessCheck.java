/*
 * Models the discrete event game.mobile.PlayerAccessCheck with four values fixed at construction:
 * a game id, SDK-provided info, the SDK type and a sequence number. toJSONObject adds each field
 * to the parent's JSON object under a key equal to the field name.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessCheck" client-logging event: gameId, netflixSdkProvidedInfo, gameSdkType, sequenceNumber. */
public class PlayerAccessCheck extends DiscreteEvent {

    private final String gameId;
    /**
     * Typed as Object, so whatever info the SDK supplies is stored and passed to the JSON helper
     * in its original type.
     */
    private final Object netflixSdkProvidedInfo;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    public PlayerAccessCheck(String gameId, Object netflixSdkProvidedInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.gameId = gameId;
        this.netflixSdkProvidedInfo = netflixSdkProvidedInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessCheck");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "gameId", gameId);
        ExtCLUtils.addObjectToJson(json, "netflixSdkProvidedInfo", netflixSdkProvidedInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
