/*
 * Models the end of a player access check as the discrete event game.mobile.PlayerAccessCheckEnd,
 * using two constructors that fill different subsets of the fields. The first sets the game id,
 * SDK info, SDK type and sequence number but not requestId or gamePlaySessionId. The second sets
 * those two but not the first four. Fields a constructor skips keep Java's default of null.
 * toJSONObject always passes all thirteen fields to ExtCLUtils.addObjectToJson, so the skipped
 * ones reach the helper as null.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessCheckEnd" client-logging event: success, memberStatus, isLoadingAd, attempt, errorCode, errorName, duration, gameId, netflixSdkProvidedInfo, gameSdkType, sequenceNumber, requestId, gamePlaySessionId. */
public class PlayerAccessCheckEnd extends DiscreteEvent {

    /**
     * These fields are not final because neither constructor assigns every one of them; Java would
     * reject a final field left unassigned.
     */
    private Boolean success;
    private Object memberStatus;
    /**
     * Declared as Object so it can hold both the Boolean taken by the first constructor and the
     * Object taken by the second.
     */
    private Object isLoadingAd;
    private Long attempt;
    private String errorCode;
    private String errorName;
    private Long duration;
    private String gameId;
    private Object netflixSdkProvidedInfo;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    private String requestId;
    private String gamePlaySessionId;

    /**
     * Leaves requestId and gamePlaySessionId null; for example, a call with sequenceNumber 7
     * yields an event whose requestId is still null when serialized.
     */
    public PlayerAccessCheckEnd(Boolean success, Object memberStatus, Boolean isLoadingAd, Long attempt, String errorCode, String errorName, Long duration, String gameId, Object netflixSdkProvidedInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.success = success;
        this.memberStatus = memberStatus;
        this.isLoadingAd = isLoadingAd;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.duration = duration;
        this.gameId = gameId;
        this.netflixSdkProvidedInfo = netflixSdkProvidedInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessCheckEnd");
    }

    /**
     * Leaves gameId, netflixSdkProvidedInfo, gameSdkType and sequenceNumber null; its third
     * parameter is Object, where the first constructor's is Boolean.
     */
    public PlayerAccessCheckEnd(Boolean success, Object memberStatus, Object isLoadingAd, Long attempt, String errorCode, String errorName, Long duration, String requestId, String gamePlaySessionId) {
        this.success = success;
        this.memberStatus = memberStatus;
        this.isLoadingAd = isLoadingAd;
        this.attempt = attempt;
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.duration = duration;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.mobile.PlayerAccessCheckEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Writes every field whichever constructor was used, so the set of keys passed to the
        // helper is the same for both forms.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "success", success);
        ExtCLUtils.addObjectToJson(json, "memberStatus", memberStatus);
        ExtCLUtils.addObjectToJson(json, "isLoadingAd", isLoadingAd);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "errorName", errorName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "gameId", gameId);
        ExtCLUtils.addObjectToJson(json, "netflixSdkProvidedInfo", netflixSdkProvidedInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
