/*
 * Models a failed player access check as the discrete event game.mobile.PlayerAccessCheckError,
 * using two constructors that set overlapping subsets of fields. Both set attempt, duration,
 * requestId, errorType and errorDetails. The first also sets gameId, SDK info, SDK type and
 * sequence number, while the second sets only gamePlaySessionId. Unassigned fields stay null.
 * toJSONObject passes all ten fields to ExtCLUtils.addObjectToJson either way.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessCheckError" client-logging event: attempt, duration, requestId, errorType, gameId, errorDetails, netflixSdkProvidedInfo, gameSdkType, sequenceNumber, gamePlaySessionId. */
public class PlayerAccessCheckError extends DiscreteEvent {

    /**
     * Not final, since each constructor leaves some fields unassigned and Java forbids an
     * unassigned final field.
     */
    private Long attempt;
    private Long duration;
    private String requestId;
    private ErrorType errorType;
    private String gameId;
    /**
     * Typed ErrorDetails; its JSON form is whatever ExtCLUtils.addObjectToJson produces for that
     * type.
     */
    private ErrorDetails errorDetails;
    private Object netflixSdkProvidedInfo;
    private GameSdkType gameSdkType;
    private Long sequenceNumber;
    private String gamePlaySessionId;

    /**
     * Sets every field except gamePlaySessionId, which therefore remains null in this form.
     */
    public PlayerAccessCheckError(Long attempt, Long duration, String requestId, ErrorType errorType, String gameId, ErrorDetails errorDetails, Object netflixSdkProvidedInfo, GameSdkType gameSdkType, Long sequenceNumber) {
        this.attempt = attempt;
        this.duration = duration;
        this.requestId = requestId;
        this.errorType = errorType;
        this.gameId = gameId;
        this.errorDetails = errorDetails;
        this.netflixSdkProvidedInfo = netflixSdkProvidedInfo;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessCheckError");
    }

    /**
     * Sets six fields and leaves gameId, netflixSdkProvidedInfo, gameSdkType and sequenceNumber
     * null; it is the only form that fills gamePlaySessionId.
     */
    public PlayerAccessCheckError(Long attempt, Long duration, String requestId, ErrorType errorType, ErrorDetails errorDetails, String gamePlaySessionId) {
        this.attempt = attempt;
        this.duration = duration;
        this.requestId = requestId;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        addContextType("game.mobile.PlayerAccessCheckError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // All ten fields are written regardless of constructor, so null-valued ones are still
        // handed to the helper.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "requestId", requestId);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "gameId", gameId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "netflixSdkProvidedInfo", netflixSdkProvidedInfo);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        return json;
    }
}
