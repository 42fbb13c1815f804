/*
 * Logs a request to resolve a set of player ids, with trace info and, in the longer form, the SDK
 * type and a sequence number. Both constructors store the ids and trace info and tag the event.
 * toJSONObject adds all four keys to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetPlayerIdentitiesRequest" client-logging event: playerIds, traceInfo, gameSdkType, sequenceNumber. */
public class GetPlayerIdentitiesRequest extends DiscreteEvent {

    /**
     * The array is kept by reference, so changes a caller makes to it after construction show up
     * in JSON produced later.
     */
    private String[] playerIds;
    private String traceInfo;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public GetPlayerIdentitiesRequest(String[] playerIds, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.playerIds = playerIds;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GetPlayerIdentitiesRequest");
    }

    /**
     * gameSdkType and sequenceNumber stay null on this path.
     */
    public GetPlayerIdentitiesRequest(String[] playerIds, String traceInfo) {
        this.playerIds = playerIds;
        this.traceInfo = traceInfo;
        addContextType("game.GetPlayerIdentitiesRequest");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        // The array goes to the generic helper as a single Object, and that helper decides how its
        // elements become JSON.
        ExtCLUtils.addObjectToJson(json, "playerIds", playerIds);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
