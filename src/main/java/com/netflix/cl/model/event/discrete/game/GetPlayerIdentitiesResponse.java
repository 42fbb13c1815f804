/*
 * Logs the answer to a player-identity lookup: a service status, the per-player results and trace
 * info. The longer form also carries the SDK type and a sequence number. Both constructors set
 * status, results and trace info and tag the event as game.GetPlayerIdentitiesResponse.
 * toJSONObject then writes all five keys over the base event JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.GetPlayerIdentitiesResponse" client-logging event: status, results, traceInfo, gameSdkType, sequenceNumber. */
public class GetPlayerIdentitiesResponse extends DiscreteEvent {

    private PlayerIdentityServiceStatus status;
    /**
     * Like any array, results is held by reference, so edits made to it before serialisation
     * change what is logged.
     */
    private PlayerIdentityResult[] results;
    private String traceInfo;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;

    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus status, PlayerIdentityResult[] results, String traceInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.status = status;
        this.results = results;
        this.traceInfo = traceInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.GetPlayerIdentitiesResponse");
    }

    /**
     * The first three parameters match the five-argument form in order, so this is that form with
     * gameSdkType and sequenceNumber left null.
     */
    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus status, PlayerIdentityResult[] results, String traceInfo) {
        this.status = status;
        this.results = results;
        this.traceInfo = traceInfo;
        addContextType("game.GetPlayerIdentitiesResponse");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "status", status);
        // The results array is passed whole, and converting each PlayerIdentityResult is left to
        // the helper.
        ExtCLUtils.addObjectToJson(json, "results", results);
        ExtCLUtils.addObjectToJson(json, "traceInfo", traceInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
