/*
 * Models the start of a guest transfer as the discrete event
 * game.mobile.PlayerAccessGuestTransfer. It holds a TransferType, a transfer id, a session id, the
 * SDK type and a sequence number, all fixed at construction. toJSONObject appends each field to
 * the parent's JSON object under its field name, in declaration order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.GameSdkType;
import com.netflix.cl.model.game.mobile.TransferType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The "game.mobile.PlayerAccessGuestTransfer" client-logging event: transferType, transferId, gamePlaySessionId, gameSdkType, sequenceNumber. */
public class PlayerAccessGuestTransfer extends DiscreteEvent {

    /**
     * Typed TransferType; its JSON form is produced by ExtCLUtils.addObjectToJson.
     */
    private final TransferType transferType;
    private final String transferId;
    private final String gamePlaySessionId;
    private final GameSdkType gameSdkType;
    private final Long sequenceNumber;

    /**
     * transferId and gamePlaySessionId are adjacent Strings, so swapping them compiles and writes
     * each under the other's key.
     */
    public PlayerAccessGuestTransfer(TransferType transferType, String transferId, String gamePlaySessionId, GameSdkType gameSdkType, Long sequenceNumber) {
        this.transferType = transferType;
        this.transferId = transferId;
        this.gamePlaySessionId = gamePlaySessionId;
        this.gameSdkType = gameSdkType;
        this.sequenceNumber = sequenceNumber;
        addContextType("game.mobile.PlayerAccessGuestTransfer");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "transferType", transferType);
        ExtCLUtils.addObjectToJson(json, "transferId", transferId);
        ExtCLUtils.addObjectToJson(json, "gamePlaySessionId", gamePlaySessionId);
        ExtCLUtils.addObjectToJson(json, "gameSdkType", gameSdkType);
        ExtCLUtils.addObjectToJson(json, "sequenceNumber", sequenceNumber);
        return json;
    }
}
