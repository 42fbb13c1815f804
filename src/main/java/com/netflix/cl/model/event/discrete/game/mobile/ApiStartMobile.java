/*
 * Abstract base for the start event of a mobile game API call, holding a share id, session id, SDK
 * type and sequence number. Subclasses supply the concrete type. toJSONObject adds these four
 * values to the base event's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The start event of a game.mobile API call (ShowShareModalStart): shareId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public abstract class ApiStartMobile extends DiscreteEvent {

    private final String shareId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Protected, so only subclasses build it. Unlike the concrete events here, this constructor
     * adds no context type.
     */
    protected ApiStartMobile(String shareId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.shareId = shareId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The two String fields go through addStringToJson, while the enum and Long values go
        // through addObjectToJson.
        ExtCLUtils.addStringToJson(json, "shareId", shareId);
        ExtCLUtils.addStringToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
