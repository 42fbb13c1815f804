/*
 * Logs a request for a player auth code. The four-argument constructor records the requesting
 * component, the SDK type and a sequence number, while the two-argument one records only a
 * free-form extra value. Both store requestId and tag the event as game.GetPlayerAuthCode.
 * toJSONObject writes all five keys, so the group that was not set goes out as nulls.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetPlayerAuthCode" client-logging event: requestId, component, gameSdkType, sequenceNumber, extra. */
public class GetPlayerAuthCode extends DiscreteEvent {

    private String requestId;
    /**
     * component is typed as Object, so any value is accepted; its JSON form depends on how
     * ExtCLUtils handles the runtime type.
     */
    private Object component;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    private Object extra;

    public GetPlayerAuthCode(String requestId, Object component, GameSdkType gameSdkType, Long sequenceNumber) {
        this.requestId = requestId;
        this.component = component;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GetPlayerAuthCode");
    }

    /**
     * component, gameSdkType and sequenceNumber stay null on this path.
     */
    public GetPlayerAuthCode(String requestId, Object extra) {
        this.requestId = requestId;
        this.extra = extra;
        addContextType("game.GetPlayerAuthCode");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "component", component);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "extra", extra);
        return json;
    }
}
