/*
 * Models a failed guest transfer as the discrete event game.mobile.PlayerAccessGuestTransferError.
 * It holds the transfer type, attempt count, trace value, duration, ErrorType, transfer id,
 * ErrorDetails, session id, SDK type and sequence number. All ten values are final and set once in
 * the constructor. toJSONObject adds each to the parent's JSON object under its field name, in
 * declaration order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessGuestTransferError" client-logging event: transferType, attempt, traceId, duration, errorType, transferId, errorDetails, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class PlayerAccessGuestTransferError extends DiscreteEvent {

    private final TransferType transferType;
    private final Long attempt;
    private final Object traceId;
    /**
     * Declared as Object, unlike the Long durations in the other events here, so the value passes
     * to the helper in whatever type the caller gave.
     */
    private final Object duration;
    private final ErrorType errorType;
    private final String transferId;
    private final ErrorDetails errorDetails;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * traceId and duration are adjacent Object parameters, so swapping them compiles and writes
     * each under the other's key.
     */
    public PlayerAccessGuestTransferError(TransferType transferType, Long attempt, Object traceId, Object duration, ErrorType errorType, String transferId, ErrorDetails errorDetails, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.transferType = transferType;
        this.attempt = attempt;
        this.traceId = traceId;
        this.duration = duration;
        this.errorType = errorType;
        this.transferId = transferId;
        this.errorDetails = errorDetails;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessGuestTransferError");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // Builds on the parent's JSON object; the ten fields below extend it before it is
        // returned.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "transferId", transferId);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
