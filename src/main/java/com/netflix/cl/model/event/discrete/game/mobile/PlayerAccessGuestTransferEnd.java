/*
 * Models the end of a guest transfer as the discrete event
 * game.mobile.PlayerAccessGuestTransferEnd. It records source and target values, the transfer
 * type, a trace value, retry and attempt data, a result code and name, and a duration. It also
 * holds the transfer and session ids, the SDK type and a sequence number. The constructor sets all
 * thirteen final fields and then registers the context name. toJSONObject adds them to the
 * parent's JSON object in declaration order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessGuestTransferEnd" client-logging event: transferFrom, transferTo, transferType, traceId, isRetry, attempt, resultCode, resultName, duration, transferId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class PlayerAccessGuestTransferEnd extends DiscreteEvent {

    /**
     * transferFrom and transferTo are Objects, so either end of the transfer can be any type and
     * is forwarded to the JSON helper unchanged.
     */
    private final Object transferFrom;
    private final Object transferTo;
    private final TransferType transferType;
    private final Object traceId;
    private final Boolean isRetry;
    private final Long attempt;
    private final String resultCode;
    private final String resultName;
    private final Long duration;
    private final String transferId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * Thirteen positional parameters, including adjacent Object and String pairs; a swap compiles
     * without error, so callers must match this order.
     */
    public PlayerAccessGuestTransferEnd(Object transferFrom, Object transferTo, TransferType transferType, Object traceId, Boolean isRetry, Long attempt, String resultCode, String resultName, Long duration, String transferId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.transferFrom = transferFrom;
        this.transferTo = transferTo;
        this.transferType = transferType;
        this.traceId = traceId;
        this.isRetry = isRetry;
        this.attempt = attempt;
        this.resultCode = resultCode;
        this.resultName = resultName;
        this.duration = duration;
        this.transferId = transferId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessGuestTransferEnd");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // The key for each field equals its name, so renaming a field alters the JSON that
        // downstream readers see.
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferFrom", transferFrom);
        ExtCLUtils.addObjectToJson(json, "transferTo", transferTo);
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "traceId", traceId);
        ExtCLUtils.addObjectToJson(json, "isRetry", isRetry);
        ExtCLUtils.addObjectToJson(json, "attempt", attempt);
        ExtCLUtils.addObjectToJson(json, "resultCode", resultCode);
        ExtCLUtils.addObjectToJson(json, "resultName", resultName);
        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "transferId", transferId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
